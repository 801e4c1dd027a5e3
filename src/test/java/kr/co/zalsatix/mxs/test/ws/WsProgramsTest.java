/*
 * Runs the web-service sample clients against the MSH started in this JVM. assertAnswered checks
 * that the MSH logged receiving a WsClientMessage and that the program then printed a reply that
 * refers to that message's id and carries the same sign and ssl flags. copyFileCopiesTheBytes
 * checks WSConsumer.copyFile on its own, using temporary files.
 */
package kr.co.zalsatix.mxs.test.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.zalsatix.mxs.msh.MshServer;
import kr.co.zalsatix.mxs.test.Output;
import kr.co.zalsatix.mxs.test.util.UDDITest;

import org.junit.BeforeClass;
import org.junit.Test;

public class WsProgramsTest
{
    @BeforeClass
    public static void startMsh() throws Exception
    {
        MshServer.start();
    }

    /** The program printed WSConsumer's answer to the message that the MSH received. */
    private static void assertAnswered(String out, String flags)
    {
        // Group 1 captures the received message's id, the text up to the next whitespace, so the
        // printed answer can be matched to it.
        Matcher received = Pattern.compile("\\[MSH\\] received WsClientMessage\\[id=(\\S+), service=urn:ws-test-service, "
            + "RefToMessageId=null, " + flags + ", payloads=1\\]").matcher(out);
        assertTrue(out, received.find());
        // The answer's RefToMessageId must equal the received id, which ties the printed reply to
        // this message and not to one from another test.
        assertTrue(out, out.contains("message = WsClientMessage[") && out.contains("RefToMessageId=" + received.group(1) + ", " + flags));
    }

    @Test
    public void uddiSendIsAnswered() throws Exception
    {
        assertAnswered(Output.of(() -> new UDDITest().send()), "sign=false, ssl=false");
    }

    @Test
    public void engineSendIsAnswered() throws Exception
    {
        // The expected flags below, sign=true and ssl=false, match the two arguments passed here.
        String out = Output.of(() -> new WSClientEngineTest().send(true, false));
        assertTrue(out, out.contains("get api override endpoint = http://localhost:8080/imxs/msh"));
        assertAnswered(out, "sign=true, ssl=false");
    }

    @Test
    public void startedClientThreadIsAnswered() throws Exception
    {
        assertAnswered(Output.of(() -> {
            WSClientTest client = new WSClientTest();
            client.start();
            // join waits for the client thread to finish, so its output is printed before
            // Output.of restores System.out.
            client.join();
        }), "sign=false, ssl=false");
    }

    @Test
    public void copyFileCopiesTheBytes() throws Exception
    {
        // createTempFile already creates dest as an empty file, so matching bytes afterwards show
        // that copyFile wrote over it.
        File src = File.createTempFile("copy", ".src");
        File dest = File.createTempFile("copy", ".dest");
        Files.write(src.toPath(), new byte[] { 1, 2, 3, 4 });
        WSConsumer.copyFile(src, dest);
        assertArrayEquals(new byte[] { 1, 2, 3, 4 }, Files.readAllBytes(dest.toPath()));
        src.delete();
        dest.delete();
    }
}
