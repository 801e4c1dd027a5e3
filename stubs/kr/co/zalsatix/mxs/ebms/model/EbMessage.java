// Stand-in for the MXS library's ebMS 2.0 message: the SOAP envelope as bytes, and its payloads.
package kr.co.zalsatix.mxs.ebms.model;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;

import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientPayload;
import kr.co.zalsatix.mxs.soap.SOAPEnvelope;
import kr.co.zalsatix.mxs.soap.SOAPHeader;
import kr.co.zalsatix.mxs.soap.SOAPMessage;
import kr.co.zalsatix.mxs.soap.SOAPVersion;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;

public class EbMessage extends SOAPMessage
{
    private static final Namespace SOAP = Namespace.getNamespace("SOAP", SOAPVersion.SOAP11.getNamespaceURI());
    private static final Namespace EB = Namespace.getNamespace("eb",
        "http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd");
    private static final Namespace XLINK = Namespace.getNamespace("xlink", "http://www.w3.org/1999/xlink");

    private EbClientMessage clientMessage;
    private Container headerContainer;
    private Manifest manifest = new Manifest();
    private HashMap<String, Container> payloadContainers = new HashMap<String, Container>();

    public EbMessage(EbClientMessage msg) throws IOException
    {
        super(msg);
        this.clientMessage = msg;

        Element header = new Element("MessageHeader", EB);
        header.setAttribute("mustUnderstand", "1", SOAP);
        header.setAttribute("version", "2.0", EB);
        party(header, "From", msg.getFromPartyId(), msg.getFromPartyIdType());
        party(header, "To", msg.getToPartyId(), msg.getToPartyIdType());
        child(header, "CPAId", msg.getCpaId());
        child(header, "ConversationId", msg.getConversationId());
        child(header, "Service", msg.getService());
        child(header, "Action", msg.getAction());
        Element data = child(header, "MessageData", null);
        child(data, "MessageId", getMessageId());
        child(data, "Timestamp", Instant.now().toString());
        if (msg.getRefToMessageId() != null) {
            child(data, "RefToMessageId", msg.getRefToMessageId());
        }

        SOAPHeader soapHeader = new SOAPHeader(SOAP);
        soapHeader.addContent(header);
        SOAPEnvelope envelope = new SOAPEnvelope(SOAP);
        envelope.setHeader(soapHeader);
        if (!msg.getPayloads().isEmpty()) {
            Element mf = child(envelope.getBody(), "Manifest", null);
            mf.setAttribute("version", "2.0", EB);
            for (int i = 0; i < msg.getPayloads().size(); i++) {
                EbClientPayload payload = msg.getPayloads().get(i);
                String href = "cid:payload-" + (i + 1);
                Element ref = child(mf, "Reference", null);
                ref.setAttribute("href", href, XLINK);
                ref.setAttribute("type", "simple", XLINK);
                manifest.addReference(new Reference(href));
                payloadContainers.put(href, new Container(payload.getContent()));
            }
        }
        String xml = new XMLOutputter().outputString(new Document(envelope.toElement()));
        this.headerContainer = new Container(xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void party(Element header, String name, String partyId, String type)
    {
        Element id = child(child(header, name, null), "PartyId", partyId);
        if (type != null) {
            id.setAttribute("type", type, EB);
        }
    }

    private static Element child(Element parent, String name, String text)
    {
        Element child = new Element(name, EB);
        if (text != null) {
            child.setText(text);
        }
        parent.addContent(child);
        return child;
    }

    public EbClientMessage getClientMessage()
    {
        return clientMessage;
    }

    public SOAPVersion getVersion()
    {
        return SOAPVersion.SOAP11;
    }

    public Container getHeaderContainer()
    {
        return headerContainer;
    }

    public Manifest getManifest()
    {
        return manifest;
    }

    public Container getPayloadContainer(String href)
    {
        return payloadContainers.get(href);
    }
}
