// Stand-in for the MXS library's SOAP envelope: an Envelope element holding the header, when set, and a Body.
package kr.co.zalsatix.mxs.soap;

import org.jdom.Element;
import org.jdom.Namespace;

public class SOAPEnvelope
{
    private Namespace ns;
    private SOAPHeader header;
    private Element body;

    public SOAPEnvelope(Namespace ns)
    {
        this.ns = ns;
        this.body = new Element("Body", ns);
    }

    public void setHeader(SOAPHeader header)
    {
        this.header = header;
    }

    public Element getBody()
    {
        return body;
    }

    public Element toElement()
    {
        Element envelope = new Element("Envelope", ns);
        if (header != null) {
            envelope.addContent(header.toElement());
        }
        envelope.addContent((Element) body.clone());
        return envelope;
    }
}
