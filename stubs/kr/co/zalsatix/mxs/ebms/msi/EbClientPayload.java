// Stand-in for the MXS library's ebMS payload: a file whose bytes are read when the message is sent.
package kr.co.zalsatix.mxs.ebms.msi;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;

public class EbClientPayload implements Serializable
{
    private String fileName;
    private String source;
    private byte[] content;

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public void setSource(String path)
    {
        this.source = path;
    }

    public String getOriFilename()
    {
        return new File(source).getName();
    }

    public byte[] getContent() throws IOException
    {
        if (content == null) {
            content = Files.readAllBytes(new File(source).toPath());
        }
        return content;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        getContent();
        out.defaultWriteObject();
    }

    public String toString()
    {
        return fileName + "(" + getOriFilename() + ", " + (content == null ? "not read" : content.length + " bytes") + ")";
    }
}
