// Stand-in for the MXS library's MSI connection to an MSH: sends, pushes and pulls ebMS messages.
package kr.co.zalsatix.mxs.ebms.msi;

import java.io.IOException;
import java.util.ArrayList;

import kr.co.zalsatix.mxs.msh.MshServer;

public class MxsEbConnection
{
    private String url;

    /** The user and password are not checked by the MSH stand-in. */
    public MxsEbConnection(String host, String port, String user, String passwd)
    {
        this.url = "http://" + host + ":" + port + MshServer.PATH;
    }

    /** Returns the performer's reply, or null when the message waits on an MPC. */
    public EbClientMessage send(EbClientMessage msg) throws IOException
    {
        return (EbClientMessage) MshServer.post(url, msg);
    }

    /** Takes the messages waiting on the MPC that the pull request names. */
    public ArrayList pullMessages(EbClientMessage pullRequest) throws IOException
    {
        return (ArrayList) MshServer.post(url, pullRequest);
    }
}
