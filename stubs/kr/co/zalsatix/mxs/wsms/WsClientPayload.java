// Stand-in for the MXS library's WS payload.
package kr.co.zalsatix.mxs.wsms;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class WsClientPayload implements Serializable
{
    private String contentId;
    private byte[] content;

    public WsClientPayload(String contentId, byte[] content)
    {
        this.contentId = contentId;
        this.content = content;
    }

    public String toString()
    {
        return contentId + ": " + new String(content, StandardCharsets.UTF_8);
    }
}
