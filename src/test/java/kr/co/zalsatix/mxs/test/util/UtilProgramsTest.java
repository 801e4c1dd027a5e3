/*
 * Runs three small utility programs and checks their printed output: a binary string converted to
 * int and hex plus a bit test, the current time and a later one, and a SOAP envelope element in
 * its namespace.
 */
package kr.co.zalsatix.mxs.test.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.zalsatix.mxs.test.Output;
import kr.co.zalsatix.mxs.test.soap.SOAPEnvelopeTest;

import org.junit.Test;

public class UtilProgramsTest
{
    @Test
    public void binaryToHexAndSetBits() throws Exception
    {
        String out = Output.of(() -> Binary2Hex.main(new String[0]));
        // Hex 14 is decimal 20, so both lines describe the same converted value.
        assertTrue(out.contains("Binary String to int : 20"));
        assertTrue(out.contains("Binary String to HexString : 14"));
        // These cases expect true only when every bit of the second argument is set in the first:
        // 6 is 110, so 4 and 2 pass, 1 fails, 3 (011) fails on its low bit, and 3 lacks 4's bit.
        assertTrue(Binary2Hex.test(6, 4));
        assertTrue(Binary2Hex.test(6, 2));
        assertFalse(Binary2Hex.test(6, 1));
        assertFalse(Binary2Hex.test(6, 3));
        assertFalse(Binary2Hex.test(3, 4));
    }

    @Test
    public void timeNowAndThousandSecondsLater() throws Exception
    {
        String out = Output.of(() -> TimeTest.main(new String[0]));
        Matcher m = Pattern.compile("current time =(.+)\\R+future time =(.+)").matcher(out);
        assertTrue(out, m.find());
        // This pattern matches Date.toString output; Locale.US parses its English day and month
        // names whatever the default locale is.
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        // Both printed times are whole seconds, so an exact gap of 1,000,000 ms means the second
        // time is 1,000 s after the first.
        assertEquals(1000000, format.parse(m.group(2)).getTime() - format.parse(m.group(1)).getTime());
    }

    @Test
    public void envelopeInItsNamespace() throws Exception
    {
        String out = Output.of(() -> SOAPEnvelopeTest.main(new String[0]));
        assertTrue(out, out.contains("ele = [Element: <test:Envelope [Namespace: test]/>]"));
    }
}
