/*
 * Builds a SOAP envelope in a throwaway namespace, turns it into a JDOM element and prints it.
 * main runs this once.
 */
package kr.co.zalsatix.mxs.test.soap;

import kr.co.zalsatix.mxs.soap.SOAPEnvelope;
import kr.co.zalsatix.mxs.soap.SOAPHeader;

import org.jdom.Element;
import org.jdom.Namespace;

public class SOAPEnvelopeTest {
	public void test(){
		// Exceptions from construction or conversion are printed and swallowed.
		try{
			Namespace ns = Namespace.getNamespace("test", "test");
			SOAPHeader header = new SOAPHeader(ns);
			SOAPEnvelope se = new SOAPEnvelope(ns);
			Element ele = se.toElement();
			System.out.println("ele = "+ele);
			
		}catch(Exception e){
			e.printStackTrace();
		}	
	}
	
	
	public static void main(String[] argv){
		SOAPEnvelopeTest set = new SOAPEnvelopeTest();
		set.test();
			
	}
	
	
}
