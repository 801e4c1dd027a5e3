// Stand-in for the MXS library's ebMS exception.
package kr.co.zalsatix.mxs.ebms;

public class EbException extends Exception
{
    public EbException(int code, String message)
    {
        super("[" + code + "] " + message);
    }

    public EbException(String message)
    {
        super(message);
    }
}
