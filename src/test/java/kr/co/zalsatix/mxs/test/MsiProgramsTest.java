/*
 * Runs the MSI sample programs against the MSH started in this JVM and checks what they print or
 * return. The cases are a 2.0 send answered by the performer, a 3.0 send that carries a file and
 * fails without it, a message pushed onto an MPC and pulled once, and the consumer's reply built
 * directly. payload writes the files that the programs read from fixed c:/temp paths. The tests
 * that create such a file delete it in a finally block.
 */
package kr.co.zalsatix.mxs.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;

import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.msh.MshServer;
import kr.co.zalsatix.mxs.test.ebms.async.Send20Test;
import kr.co.zalsatix.mxs.test.ebms.async.Send30Test;
import kr.co.zalsatix.mxs.test.ebms.consumer.EbConsumer;
import kr.co.zalsatix.mxs.test.mpc.PubMsgTest;
import kr.co.zalsatix.mxs.test.mpc.SubMsgTest;

import org.junit.BeforeClass;
import org.junit.Test;

public class MsiProgramsTest
{
    /**
     * The parties of the performer's reply, reversed from the request, in the form that
     * EbClientMessage.toString prints them.
     */
    private static final String SWAPPED = "from=건강보험심사평가원 중계 시스템, to=업무 요청 시스템";

    @BeforeClass
    public static void startMsh() throws Exception
    {
        MshServer.start();
    }

    /** Writes a payload file under the working directory, as the programs' c:/temp paths read on Linux. */
    static File payload(String path, int size) throws Exception
    {
        File file = new File(path);
        // Where the path has no drive, as on Linux, mkdirs creates c:/temp as a folder under the
        // working directory; the file holds size zero bytes.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void send20IsAnsweredByThePerformer() throws Exception
    {
        EbClientMessage[] sent = new EbClientMessage[1];
        String out = Output.of(() -> sent[0] = new Send20Test().sendMsg());
        assertTrue(out.contains("message send success.. !!"));
        assertTrue(out, out.contains("OverrideEndpoint=http://localhost:9090/imxs/msh"));
        // The reply that the MSH prints must refer to the id of the message just sent, which shows
        // that the performer answered this send.
        assertTrue(out, out.contains(SWAPPED + ", service=DDMD_Messaging_Service, action=DDMD_Message_Response, RefToMessageId="
            + sent[0].getMessageId()));
    }

    @Test
    public void send30CarriesTheFileAndFailsWithoutIt() throws Exception
    {
        File file = payload("c:/temp/gee.avi", 12345);
        try {
            String out = Output.of(() -> new Send30Test().sendMsg());
            // "12345 bytes" shows that the file was read during the send; before that, the
            // payload's toString prints "not read".
            assertTrue(out, out.contains("P-Mode=test1") && out.contains("payloads=[test(gee.avi, 12345 bytes)]"));
        }
        finally {
            file.delete();
        }
        // The file is deleted by now, so a second send must fail when it reads the payload.
        assertThrows(NoSuchFileException.class, () -> new Send30Test().sendMsg());
    }

    @Test
    public void pushedMessageIsPulledOnce() throws Exception
    {
        File file = payload("c:/temp/tt.dat", 777);
        EbClientMessage pushed;
        try {
            // Sending serializes the payload, and its writeObject reads the bytes first, so the
            // message stored on the MPC keeps them after the file is deleted.
            pushed = new PubMsgTest().sendMsg();
        }
        finally {
            file.delete();
        }
        String out = Output.of(() -> new SubMsgTest().sendMsg());
        assertTrue(out, out.contains(" ret = EbClientMessage[ebMS 3.0, id=" + pushed.getMessageId()));
        assertTrue(out, out.contains("payloads=[test(tt.dat, 777 bytes)]"));
        // The MSH removes an MPC's list when it is pulled, so a second pull gets an empty list and
        // prints no " ret = " line.
        assertFalse(Output.of(() -> new SubMsgTest().sendMsg()).contains(" ret = "));
    }

    @Test
    public void consumerRepliesWithSwappedParties() throws Exception
    {
        EbClientMessage in = new EbClientMessage();
        EbClientMessage reply = new EbConsumer().onMessage(in);
        assertEquals("건강보험심사평가원 중계 시스템", reply.getFromPartyId());
        assertEquals("업무 요청 시스템", reply.getToPartyId());
        assertEquals("DDMD_Message_Response", reply.getAction());
        assertEquals(in.getMessageId(), reply.getRefToMessageId());
        // A null request still gets a reply, with no RefToMessageId.
        assertNull(new EbConsumer().onMessage(null).getRefToMessageId());
    }
}
