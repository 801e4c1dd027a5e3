// Stand-in for the MXS library's security settings, handed to a signature and not read by EbSignature.
package kr.co.zalsatix.mxs.security;

public class MxsSecurityConfig
{
}
