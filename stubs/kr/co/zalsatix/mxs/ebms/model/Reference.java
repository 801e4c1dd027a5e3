// Stand-in for the MXS library's ebMS manifest reference to a payload.
package kr.co.zalsatix.mxs.ebms.model;

import java.io.Serializable;

public class Reference implements Serializable
{
    private String xlinkHref;

    public Reference(String xlinkHref)
    {
        this.xlinkHref = xlinkHref;
    }

    public String getXlinkHref()
    {
        return xlinkHref;
    }
}
