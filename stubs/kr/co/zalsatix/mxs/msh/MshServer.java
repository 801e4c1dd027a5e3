// Stand-in for the MXS message server (MSH): one message store on ports 8080, 7070 and 7080, handing messages to the performers that server.properties names.
package kr.co.zalsatix.mxs.msh;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import kr.co.zalsatix.mxs.ebms.model.EbMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbPerformer;
import kr.co.zalsatix.mxs.security.MxsSecurityConfig;
import kr.co.zalsatix.mxs.security.MxsSignature;
import kr.co.zalsatix.mxs.wsms.WsClientMessage;
import kr.co.zalsatix.mxs.wsms.WsPerformer;
import kr.co.zalsatix.util.ServerProperties;

public class MshServer
{
    public static final String PATH = "/imxs/msh";
    private static final int[] PORTS = { 8080, 7070, 7080 };
    private static MshServer instance;

    private ServerProperties prop = ServerProperties.getInstance();
    private EbPerformer ebPerformer;
    private WsPerformer wsPerformer;
    private MxsSignature signature;
    private HashMap<String, ArrayList<EbClientMessage>> mpcs = new HashMap<String, ArrayList<EbClientMessage>>();

    private MshServer() throws ReflectiveOperationException
    {
        this.ebPerformer = (EbPerformer) prop.newInstance("msh.performer.ebms");
        this.wsPerformer = (WsPerformer) prop.newInstance("msh.performer.ws");
        this.signature = (MxsSignature) prop.newInstance("engine.signature");
    }

    /** Starts the MSH once in this JVM. */
    public static synchronized void start() throws Exception
    {
        if (instance != null) {
            return;
        }
        instance = new MshServer();
        for (int port : PORTS) {
            HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
            server.createContext(PATH, instance::handle);
            server.start();
        }
        System.out.println("[MSH] listening on ports 8080, 7070 and 7080, path " + PATH);
    }

    public static void main(String[] args) throws Exception
    {
        start();
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        Object reply;
        try {
            reply = receive(new ObjectInputStream(exchange.getRequestBody()).readObject());
        }
        catch (Exception e) {
            reply = "The MSH refused the message: " + e;
            System.out.println("[MSH] " + reply);
        }
        byte[] bytes = toBytes(reply);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private synchronized Object receive(Object msg) throws Exception
    {
        if (msg instanceof WsClientMessage) {
            System.out.println("[MSH] received " + msg);
            return reply(wsPerformer.onMessage((WsClientMessage) msg));
        }
        if (msg instanceof EbMessage) {
            if (!signature.verify((EbMessage) msg, new MxsSecurityConfig())) {
                throw new SecurityException("the signature of " + ((EbMessage) msg).getMessageId() + " does not verify");
            }
            System.out.println("[MSH] signature verified: " + ((EbMessage) msg).getMessageId());
            msg = ((EbMessage) msg).getClientMessage();
        }
        EbClientMessage eb = (EbClientMessage) msg;
        String mpc = eb.getPullRequestUsingMpcUri();
        if (mpc != null) {
            ArrayList<EbClientMessage> list = mpcs.containsKey(mpc) ? mpcs.remove(mpc) : new ArrayList<EbClientMessage>();
            System.out.println("[MSH] pull from MPC " + mpc + ": " + list.size() + " message(s)");
            return list;
        }
        System.out.println("[MSH] received " + eb + (eb.getExtension("OverrideEndpoint") != null
            ? ", OverrideEndpoint=" + eb.getExtension("OverrideEndpoint") : ""));
        mpc = prop.getProperty("pmode." + eb.getPModeId() + ".mpc");
        if (mpc != null) {
            mpcs.computeIfAbsent(mpc, k -> new ArrayList<EbClientMessage>()).add(eb);
            System.out.println("[MSH] waits on MPC " + mpc + ": " + eb.getMessageId());
            return null;
        }
        return reply(ebPerformer.onMessage(eb));
    }

    private static Object reply(Object reply)
    {
        System.out.println("[MSH] reply " + reply);
        return reply;
    }

    /** Posts a message to an MSH and returns its reply; a refusal comes back as text. */
    public static Object post(String url, Object msg) throws IOException
    {
        byte[] body = toBytes(msg);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(body);
        try (ObjectInputStream in = new ObjectInputStream(conn.getInputStream())) {
            Object reply = in.readObject();
            if (reply instanceof String) {
                throw new IOException((String) reply);
            }
            return reply;
        }
        catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    private static byte[] toBytes(Object obj) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        }
        return bytes.toByteArray();
    }
}
