// Stand-in for the MXS library's base64 codec of certificates.
package kr.co.zalsatix.util;

import java.util.Base64;

public class CertBase64
{
    /** Decodes base64 text, line breaks included. */
    public static byte[] decode(byte[] text)
    {
        return Base64.getMimeDecoder().decode(text);
    }
}
