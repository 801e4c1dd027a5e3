// Stand-in for the MXS library's WS settings of a message: whether it is signed and sent over SSL.
package kr.co.zalsatix.mxs.wsms;

import java.io.Serializable;

public class WsClientConfig implements Serializable
{
    private boolean useSign;
    private boolean useSsl;

    public void setUseSign(boolean useSign)
    {
        this.useSign = useSign;
    }

    public void setUseSsl(boolean useSsl)
    {
        this.useSsl = useSsl;
    }

    public String toString()
    {
        return "sign=" + useSign + ", ssl=" + useSsl;
    }
}
