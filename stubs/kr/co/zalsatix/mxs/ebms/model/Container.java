// Stand-in for the MXS library's MIME part: the SOAP envelope or a payload, as bytes.
package kr.co.zalsatix.mxs.ebms.model;

import java.io.Serializable;

public class Container implements Serializable
{
    private byte[] content;

    public Container(byte[] content)
    {
        this.content = content;
    }

    public byte[] getContent()
    {
        return content;
    }

    public void setContent(byte[] content)
    {
        this.content = content;
    }

    /** No payload is left out of the signature here. */
    public boolean isExcludeFromSignature()
    {
        return false;
    }
}
