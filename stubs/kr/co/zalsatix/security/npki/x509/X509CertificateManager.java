// Stand-in for the MXS library's certificate store: an X.509 certificate file.
package kr.co.zalsatix.security.npki.x509;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509CertificateManager
{
    private X509Certificate certificate;

    private X509CertificateManager(X509Certificate certificate)
    {
        this.certificate = certificate;
    }

    public static X509CertificateManager getInstance(String path) throws IOException, CertificateException
    {
        try (FileInputStream in = new FileInputStream(path)) {
            return new X509CertificateManager(
                (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
    }

    public X509Certificate getX509Certificate()
    {
        return certificate;
    }
}
