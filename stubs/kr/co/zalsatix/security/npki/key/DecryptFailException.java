// Stand-in for the MXS library's exception for a private key that can't be decrypted.
package kr.co.zalsatix.security.npki.key;

public class DecryptFailException extends Exception
{
    public DecryptFailException(String message)
    {
        super(message);
    }
}
