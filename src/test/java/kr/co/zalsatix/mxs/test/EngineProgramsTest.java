/*
 * Runs the client sample against the MSH started in this JVM and checks the signing round trip on
 * its own. startMsh starts the server before the tests; MshServer.start returns at once if it is
 * already running. The first test captures the console through Output.of and checks the endpoint,
 * verification and reply lines and their order. The second signs an EbMessage built from one
 * payload file, verifies it, then changes the payload and expects verification to fail.
 */
package kr.co.zalsatix.mxs.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import kr.co.zalsatix.mxs.ebms.model.EbMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientPayload;
import kr.co.zalsatix.mxs.msh.MshServer;
import kr.co.zalsatix.mxs.security.MxsSignatureException;
import kr.co.zalsatix.mxs.soap.SOAPMessage;
import kr.co.zalsatix.mxs.test.ebms.client.ClientTest;
import kr.co.zalsatix.mxs.test.ebms.client.EbSignature;

import org.junit.BeforeClass;
import org.junit.Test;

public class EngineProgramsTest
{
    @BeforeClass
    public static void startMsh() throws Exception
    {
        MshServer.start();
    }

    @Test
    public void clientTestSendsSignedThroughTheEngine() throws Exception
    {
        // A one-element array lets the lambda hand back the sent message, because a lambda can
        // only capture effectively final locals.
        EbClientMessage[] sent = new EbClientMessage[1];
        String out = Output.of(() -> sent[0] = new ClientTest().sendMsg());
        assertTrue(out, out.contains("get api override endpoint = http://localhost:8080/imxs/msh"));
        assertTrue(out, out.contains("[MSH] signature verified: " + sent[0].getMessageId()));
        assertTrue(out, out.contains("action=DDMD_Message_Response, RefToMessageId=" + sent[0].getMessageId()));
        // The leading newline keeps the "get api override endpoint" line out of this search, so
        // the check is that a line starting "api override endpoint" comes after the MSH printed
        // its reply.
        assertTrue(out, out.indexOf("\napi override endpoint = http://localhost:8080/imxs/msh") > out.indexOf("[MSH] reply"));
    }

    @Test
    public void signatureCoversHeaderAndPayloads() throws Exception
    {
        File file = MsiProgramsTest.payload("c:/temp/sign.dat", 100);
        EbClientMessage msg = new EbClientMessage();
        EbClientPayload payload = new EbClientPayload();
        payload.setFileName("test");
        payload.setSource(file.getPath());
        msg.addPayload(payload);
        EbMessage ebMsg = new EbMessage(msg);
        // The EbMessage constructor reads the payload bytes through getContent, which keeps them,
        // so deleting the file here does not affect signing.
        file.delete();

        EbSignature signature = new EbSignature();
        signature.sign(ebMsg, null);
        assertTrue(signature.verify(ebMsg, null));
        // Swapping payload-1's 100 bytes for 101 changes content that the signature covers, so
        // verification must now fail.
        ebMsg.getPayloadContainer("cid:payload-1").setContent(new byte[101]);
        assertFalse(signature.verify(ebMsg, null));
        // A plain SOAPMessage is not an EbMessage, and signing it must throw MxsSignatureException
        // instead of succeeding.
        assertThrows(MxsSignatureException.class, () -> signature.sign(new SOAPMessage(), null));
    }
}
