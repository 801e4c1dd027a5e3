// Stand-in for the MXS library's SOAP header: a Header element in the envelope's namespace.
package kr.co.zalsatix.mxs.soap;

import org.jdom.Element;
import org.jdom.Namespace;

public class SOAPHeader
{
    private Element element;

    public SOAPHeader(Namespace ns)
    {
        this.element = new Element("Header", ns);
    }

    public void addContent(Element child)
    {
        element.addContent(child);
    }

    public Element toElement()
    {
        return (Element) element.clone();
    }
}
