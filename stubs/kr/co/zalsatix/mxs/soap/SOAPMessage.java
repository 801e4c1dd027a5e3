// Stand-in for the MXS library's SOAP message: a message id and the extensions that travel with it.
package kr.co.zalsatix.mxs.soap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class SOAPMessage implements Serializable
{
    private String messageId = UUID.randomUUID() + "@mxs";
    private HashMap<String, Object> extensions = new HashMap<String, Object>();

    public String getMessageId()
    {
        return messageId;
    }

    public Object getExtension(String name)
    {
        return extensions.get(name);
    }

    public void putExtension(String name, Object value)
    {
        extensions.put(name, value);
    }

    public SOAPMessage()
    {
    }

    /** A message built from another one keeps its id and its extensions. */
    protected SOAPMessage(SOAPMessage other)
    {
        this.messageId = other.messageId;
        this.extensions.putAll(other.extensions);
    }
}
