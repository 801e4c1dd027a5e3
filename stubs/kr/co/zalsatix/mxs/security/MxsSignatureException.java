// Stand-in for the MXS library's signature exception.
package kr.co.zalsatix.mxs.security;

public class MxsSignatureException extends Exception
{
    public MxsSignatureException(int code)
    {
        super("[" + code + "] signature error");
    }

    public MxsSignatureException(int code, String message)
    {
        super("[" + code + "] " + message);
    }
}
