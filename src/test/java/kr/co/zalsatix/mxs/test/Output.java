package kr.co.zalsatix.mxs.test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Runs part of a program and gives back what it printed, the MSH stand-in's lines included. */
public class Output
{
    public interface Run
    {
        void run() throws Exception;
    }

    public static String of(Run run) throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush, and UTF-8 on both sides, so that Korean party names come back unchanged.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            run.run();
        }
        finally {
            // Restored even when run throws, but then the captured text is neither echoed nor
            // returned.
            System.setOut(console);
        }
        String out = bytes.toString(StandardCharsets.UTF_8);
        // Echoed so that the console still shows what the program printed.
        console.print(out);
        return out;
    }
}
