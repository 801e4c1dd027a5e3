// Stand-in for the MXS library's connection that sends WS messages to an MSH.
package kr.co.zalsatix.mxs.wsms;

import java.io.IOException;

import kr.co.zalsatix.mxs.msh.MshServer;

public class MxsWsConnection
{
    private String url;

    /** The user and password are not checked by the MSH stand-in. */
    public MxsWsConnection(String host, String port, String user, String passwd)
    {
        this.url = "http://" + host + ":" + port + MshServer.PATH;
    }

    public WsClientMessage send(WsClientMessage msg) throws IOException
    {
        return (WsClientMessage) MshServer.post(url, msg);
    }
}
