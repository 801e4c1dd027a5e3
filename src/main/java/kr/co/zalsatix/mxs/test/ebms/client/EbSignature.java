/*
 * Creates and checks XML signatures on ebMS messages whose SOAP header is held as bytes in a
 * header container. sign parses those bytes and inserts an RSA-SHA1 ds:Signature into the single
 * SOAP Header. It references the whole document plus each manifest attachment not excluded from
 * signing, signs with a KeyManager key, and writes the document back into the container. verify
 * parses the same bytes, checks the one ds:Signature against the certificate embedded in it, and
 * stores that certificate's bytes on the message. Key, password and certificate locations come
 * from ServerProperties.
 */
package kr.co.zalsatix.mxs.test.ebms.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kr.co.zalsatix.mxs.ebms.EbException;
import kr.co.zalsatix.mxs.ebms.model.EbMessage;
import kr.co.zalsatix.mxs.ebms.model.Manifest;
import kr.co.zalsatix.mxs.ebms.model.Reference;
import kr.co.zalsatix.mxs.security.AttachmentResolver;
import kr.co.zalsatix.mxs.security.MxsSecurityConfig;
import kr.co.zalsatix.mxs.security.MxsSignature;
import kr.co.zalsatix.mxs.security.MxsSignatureException;
import kr.co.zalsatix.mxs.soap.SOAPMessage;
import kr.co.zalsatix.security.npki.key.DecryptFailException;
import kr.co.zalsatix.security.npki.key.KeyManager;
import kr.co.zalsatix.security.npki.x509.X509CertificateManager;
import kr.co.zalsatix.util.CertBase64;
import kr.co.zalsatix.util.ServerProperties;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.transforms.params.XPathContainer;
import org.apache.xml.security.utils.Constants;
import org.apache.xml.security.utils.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 *
 * 설명 : ebMS Signature 생성/검증
 *
 */
public class EbSignature extends MxsSignature
{
    private Logger logger;
    
    /** ServerProperties */
    ServerProperties prop;

    /**
     * Only sign uses this signature method; verify takes the method from the received ds:Signature
     * element.
     */
    private String signatureAlgorithm;
    private String hashFunction;
    
    public EbSignature() 
    {

        this.logger = Logger.getLogger(EbSignature.class);
        this.prop = ServerProperties.getInstance();
        this.signatureAlgorithm = XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1;
        this.hashFunction = "http://www.w3.org/2000/09/xmldsig#sha1";
    }

    /*
     * @see kr.co.zalsatix.mxs.security.MxsSignature#sign(kr.co.zalsatix.mxs.soap.SOAPMessage, kr.co.zalsatix.mxs.security.MxsSecurityConfig)
     */
    public boolean sign(SOAPMessage msg, MxsSecurityConfig mconf)
            throws MxsSignatureException
    {
        logger.info("==> " + this.getClass().getSimpleName() + ", sign(SOAPMessage msg, MxsSecurityConfig mconf)" );

        // This check sits before the try block, so error 9301 reaches the caller as is instead of
        // being wrapped as 9300.
        if ( !( msg instanceof EbMessage)) {
            throw new MxsSignatureException(9301);
        }

        EbMessage ebMsg = (EbMessage) msg;
        
        try {
            // 개인키 객체를 가져온다.
            PrivateKey privateKey = this.getPrivateKey();        
    
            DOMParser parser = new DOMParser();
            // DTD 및 외부 엔티티 차단
            parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The bytes are parsed with DOCTYPE declarations refused, so content carrying one
            // fails the sign with error 9300.
            ByteArrayInputStream bais = new ByteArrayInputStream(ebMsg.getHeaderContainer().getContent());
            parser.parse(new InputSource(bais));
            bais.close();
            Document doc = parser.getDocument();
    
            // apache xmlsecurity lib 초기화
            Init.init();
            
            // apache XMLSignature 객체 생성
            XMLSignature sig = new XMLSignature(doc,
                                                Constants.SignatureSpecNS,
                                                signatureAlgorithm);
    
            // 서명자 인증서를 KeyInfo 에 추가
            sig.addKeyInfo(getCertificate());

            /*
             * 서명대상 생성
             */
            NodeList soapHeaders = doc.getElementsByTagNameNS(ebMsg.getVersion().getNamespaceURI()
                                                          , "Header");
            // Zero or several Header elements in the message version's namespace both abort
            // signing. The EbException is caught below and rethrown as 9300 with this text in its
            // message.
            if (soapHeaders.getLength() != 1) {
                throw new EbException(1626,  "Cannot sign EbMessage due to duplicate SOAP:Header");
            }
    
            Element soapHeader = (Element) soapHeaders.item(0);
            // The signature element goes into the document before references are added, because
            // the empty-URI reference digests the whole document, including the Header that holds
            // it.
            soapHeader.appendChild(sig.getElement());
            // The resolver built from the message lets attachment hrefs be resolved when their
            // digests are computed.
            AttachmentResolver resolver = new AttachmentResolver(ebMsg);
    
            // XMLSignature 에 AttachmentResolver을 추가한다.        
            sig.addResourceResolver(resolver);                
     
            // XMLSignature 에 서명 대상을 추가한다. - 1. SOAPBody
            Transforms transforms = new Transforms(doc);
            // The transforms run in this order. The enveloped-signature transform drops the
            // ds:Signature being built, and the XPath filter from TRANSFORM_XPATH selects nodes.
            // Then inclusive canonicalization without comments fixes the bytes that get digested.
            transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
            XPathContainer xpathC = new XPathContainer(doc);
            xpathC.setXPathNamespaceContext("ds", Constants.SignatureSpecNS);
            xpathC.setXPath(TRANSFORM_XPATH);                            
            transforms.addTransform(Transforms.TRANSFORM_XPATH, xpathC.getElement());     
            transforms.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            sig.addDocument("", transforms, hashFunction);

    
            // XMLSignature 에 서명 대상을 추가한다. - 2. Manifest            
            Manifest mf1 = ebMsg.getManifest();
            if (mf1 != null) {
                for( Iterator i = mf1.getReferences(); i.hasNext(); ) {
                    Reference ref = (Reference)i.next();
                    String xlinkHref = ref.getXlinkHref();
                        // Each manifest reference is looked up as a payload container by its href.
                        // Containers flagged as excluded get no reference, and the rest are added
                        // by href with no transforms.
                        if ( ebMsg.getPayloadContainer(xlinkHref).isExcludeFromSignature() ) {
                            continue;
                        }


                        sig.addDocument( ref.getXlinkHref(), null, hashFunction);
                }
            }
            
            // 서명한다.
            sig.sign(privateKey);
    
            // 서명 한 정보를 SOAPHeader에 적용한다.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The signed DOM is serialized and replaces the header container content, so the
            // message carries the signature only once this write succeeds.
            XMLUtils.outputDOM(doc, baos, true);
            ebMsg.getHeaderContainer().setContent(baos.toByteArray());
            baos.close();
        
        } catch ( Exception e ) {
            e.printStackTrace();
            // Every failure inside the try is printed and reported as error 9300 with the original
            // message. This covers key loading, parsing, the Header count check and signing.
            throw new MxsSignatureException(9300 , 
            		  "Cannot sign ebXML Message due to : " + e.getMessage());
       } 
    
        logger.info("<== " + this.getClass().getSimpleName() + ", sign(SOAPMessage msg, MxsSecurityConfig mconf)" );

        return true;
    }


    /**
     * 
     * verify
     * 
     * @param msg
     * @param mconf
     * @return
     * @throws MxsSignatureException
     */
    public boolean verify(SOAPMessage msg, MxsSecurityConfig mconf) 
        throws MxsSignatureException 
    {

        logger.info("==> " + this.getClass().getSimpleName() + ", verify(SOAPMessage msg, MxsSecurityConfig mconf)" );

        if ( !( msg instanceof EbMessage)) {
            throw new MxsSignatureException(9301);
        }

        boolean result = false;
        EbMessage ebMsg = (EbMessage)msg;
        try {
            // DocumentBuilder 설정
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(false);
            // Namespace awareness is needed because the signature and certificate elements are
            // looked up by namespace URI below.
            dbf.setNamespaceAware(true);
            // DTD 및 외부 엔티티 차단
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            dbf.setExpandEntityReferences(false);
    
             // apache xmlsecurity lib 초기화
            Init.init();
    
            Document doc = null;
            InputStream stream = new ByteArrayInputStream( ebMsg.getHeaderContainer().getContent());
            DocumentBuilder builder = dbf.newDocumentBuilder();
            doc = builder.parse(stream);
            stream.close();   
             
            // 서명 사용 여부를 확인한다.
            // SOAPHeader 에서 <ds:Signature>  여부를 확인한다.
            NodeList list = doc.getElementsByTagNameNS( Constants.SignatureSpecNS, Constants._TAG_SIGNATURE);
            // The header document must contain exactly one ds:Signature; none, or more than one,
            // aborts verification.
            if( list.getLength() == 0) {
                throw new EbException("This EBXMLMessage contains no ds:Signature element.");
            } else if( list.getLength() > 1) {
                throw new EbException("This EBXMLMessage contains more than one ds:Signature element.");
            }            

            // ds:X509Certificate 에서 배포자 인증서 추출
            NodeList certNode = doc.getElementsByTagNameNS(Constants.SignatureSpecNS, Constants._TAG_X509CERTIFICATE);
            // This MxsSignatureException is caught below and wrapped again, so the caller sees
            // 9300 with this text nested in a second message.
            if( certNode.getLength() == 0) {
                throw new MxsSignatureException(9300, "This EbMessage contains no ds:X509Certificate element.");
            } else if( certNode.getLength() > 1) {
                throw new MxsSignatureException(9300, 
                		"This EbMessage contains more than one ds:X509Certificate element.");
            }
            Element bst = (Element)certNode.item(0);
            // Only the first child node's text is Base64-decoded, so the certificate must sit in a
            // single text node. The decoded bytes are then parsed as an X.509 certificate.
            String certStr = bst.getFirstChild().getNodeValue();
            byte[] decodedBytes = CertBase64.decode(certStr.getBytes());
            ByteArrayInputStream is = new ByteArrayInputStream(decodedBytes);

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");


            X509Certificate xCert = (X509Certificate)certificateFactory.generateCertificate(is);
    
            // apache XMLSignature 객체 생성
            Element signature = (Element)list.item( 0);        
            // The signature is rebuilt from the received element, so its algorithms and references
            // come from the message, not from the constructor's fields. checkSignatureValue then
            // tests it against the embedded certificate's public key and returns false on a
            // mismatch. The decoded certificate bytes are stored on the message whether the result
            // is true or false.
            XMLSignature sig = new XMLSignature( signature, Constants.SignatureSpecNS);
    
            // AttachmentResolver 설정
            AttachmentResolver resolver = new AttachmentResolver(msg);        
            // XMLSignature 에 AttachmentResolver을 추가한다.        
            sig.addResourceResolver(resolver);
            
            // 서명 검증
            result = sig.checkSignatureValue(xCert);    
            // 배포자 인증서를 SOAPMessage 에 추가한다.
            ebMsg.putExtension("X509Certificate", decodedBytes);
           
        }            
        catch( Exception e ) {
             // Any failure, including the element count checks, is reported as 9300. Unlike sign,
             // the stack trace is not printed.
             throw new MxsSignatureException(9300, 
            		 "Cannot SignVerify ebXML Message due to : " + e.getMessage());
        } 
    
        logger.info("<== " + this.getClass().getSimpleName() + ", verify(SOAPMessage msg, MxsSecurityConfig mconf)" );


        return result;
    }
    
    /**
     * The certificate is loaded from the path in the cert.path property, and sign embeds it in the
     * signature's KeyInfo.
     */
    public X509Certificate getCertificate() throws Exception {
    	String certPath = prop.getProperty("cert.path");
        X509Certificate certificate = X509CertificateManager.getInstance(certPath).getX509Certificate();
        return certificate;
    }
    
    public PrivateKey getPrivateKey() throws MxsSignatureException {
        PrivateKey privateKey ;
        // 개인키 객체를 가져온다.
    	String keyPath = prop.getProperty("key.path");
    	String keyPasswd = prop.getProperty("key.password");

        KeyManager keyManager = null;
        try {
        	keyManager = KeyManager.getInstance(keyPath);
            // The key file is decrypted with the key.password property before the private key is
            // read.
            keyManager.decrypt(keyPasswd);
        }
        catch (DecryptFailException e) {
        	e.printStackTrace();
        }
        catch (FileNotFoundException e){
        	e.printStackTrace();
        }

        privateKey = keyManager.getPrivateKey();
        
        return privateKey;
    }
    
}
