// Stand-in for the MXS library's engine exception.
package kr.co.zalsatix.mxs;

public class MxsException extends Exception
{
    public MxsException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
