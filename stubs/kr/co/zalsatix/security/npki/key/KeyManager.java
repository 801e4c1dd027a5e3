// Stand-in for the MXS library's key store: an RSA private key in an encrypted PKCS#8 file.
package kr.co.zalsatix.security.npki.key;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;

import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class KeyManager
{
    private byte[] encrypted;
    private PrivateKey privateKey;

    private KeyManager(byte[] encrypted)
    {
        this.encrypted = encrypted;
    }

    public static KeyManager getInstance(String path) throws FileNotFoundException
    {
        try (FileInputStream in = new FileInputStream(path)) {
            return new KeyManager(in.readAllBytes());
        }
        catch (FileNotFoundException e) {
            throw e;
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void decrypt(String password) throws DecryptFailException
    {
        try {
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(encrypted);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(info.getAlgName());
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                info.getKeySpec(factory.generateSecret(new PBEKeySpec(password.toCharArray()))));
        }
        catch (GeneralSecurityException | IOException e) {
            throw new DecryptFailException("Cannot decrypt the private key: " + e);
        }
    }

    public PrivateKey getPrivateKey()
    {
        return privateKey;
    }
}
