/*
 * Turns a plain password into a hex string by running it through the steps named in passwordSeq,
 * where each step's output feeds the next, and encode then cuts that result to 32 characters. A
 * separate helper gives a salted MD5 hex digest through Shiro.
 */
package com.cylario.sdxhy.util.encrypt;

import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

import org.apache.shiro.codec.Hex;
import org.apache.shiro.crypto.hash.Md5Hash;

public class PassWordEncryptorUtil {

	/**
	 * Comma-separated steps applied in order; only the text after the first dot picks the
	 * operation.
	 */
	private static String passwordSeq="base64.hash,base64.encrypt";
	
	public static String encodeWithSeq(String pOrgPassword){
		String pEncodePassword = pOrgPassword;
		if (passwordSeq != null) {
			Encryptor encryptor;
			StringTokenizer stok = new StringTokenizer(passwordSeq, ",");

			while (stok.hasMoreTokens()) {
				String oneSeq = stok.nextToken();
				// Rejects a token with no dot (index -1) or one starting with a dot (index 0).
				if (oneSeq.indexOf(".") <= 0)
					throw new IllegalArgumentException(oneSeq + " is not a valid encryption configuration");

				String method = oneSeq.substring(oneSeq.indexOf(".") + 1);

				try {
					// Each step uses a new SubBase64 whatever the prefix before the dot says.
					encryptor = new SubBase64();

					if (method.equals("encrypt")) {
						pEncodePassword = new String(Hex.encode(encryptor.encrypt(pEncodePassword.getBytes("UTF-8"))));
					} else if (method.equals("hash")) {
						pEncodePassword = new String(Hex.encode(encryptor.hash(pEncodePassword.getBytes("UTF-8"))));
					}else{
						System.out.println("");
					}
				} catch (UnsupportedEncodingException | NestedException e) {
					System.out.println("");
				}
			}
		}
		return pEncodePassword;
	}
	
	public static String md5Password(String userName,String password){
		int hashIterations = 2;
        // The username is the salt and the digest is applied twice; toString yields the hex form.
        Md5Hash password_cipherText = new Md5Hash(password,userName,hashIterations);
        return password_cipherText.toString();
	}
	
	public static String encode(String orig){
		String encodePwd = encodeWithSeq(orig);
		// Keeps at most the first 32 characters; for example, a 40-character result becomes its
		// first 32, and a 20-character one is returned unchanged.
		int passwordLength = Math.min(32, encodePwd.length());
		if (encodePwd.length() > passwordLength) {
			encodePwd = encodePwd.substring(0, passwordLength);
		}
		return encodePwd;
	}
	
	public static void main(String[] args) {
		
	    System.out.println(encodeWithSeq("4255")+"<br>");
	    System.out.println(encodeWithSeq("1")+"<br>");
	    String encodePwd = encodeWithSeq("1");
		int passwordLength = Math.min(32, encodePwd.length());
		if (encodePwd.length() > passwordLength) {
			encodePwd = encodePwd.substring(0, passwordLength);
		}
		System.out.println(encodePwd);
		System.out.println(PassWordEncryptorUtil.md5Password("admin", "login"));
	}
}
