package com.changing.motp.stub;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the OTP server's client: no OTP server is called. Accounts and their last
 * generated OTP are kept in memory, apart for each server URL sUrl, since each server holds its own.
 * Each answer is {code, message}, code "0" for success.
 */
public class MOTPFacade {
	private static final Map<String, String> lastOtpByAccount = new ConcurrentHashMap<>();
	private static final SecureRandom random = new SecureRandom();

	/** An account is known only to the server it was created on. */
	private static String key(String sUrl, String sAccount) {
		return sUrl + " " + sAccount;
	}

	public static String[] CreateOTPUserEx2(String sUrl, String opAcct, String opPwd, String sAccount,
			int deviceType, String eMail1, String eMail2, String sDesc, String sLogmsg, int iFlags,
			String sExpiredTime, String sPhoneNumber, int iGroupID) {
		if (lastOtpByAccount.putIfAbsent(key(sUrl, sAccount), "") != null) {
			return new String[] { "1", "SERVER_RTN_ACCOUNT_ALREADY_HAS_SMS_TOKEN" };
		}
		return new String[] { "0", "account " + sAccount + " created in group " + iGroupID };
	}

	public static String[] GenerateOTP(String sUrl, String opAcct, String opPwd, String sAccount,
			String sLogmsg, int iFlags) {
		if (!lastOtpByAccount.containsKey(key(sUrl, sAccount))) {
			return new String[] { "2", "unknown account " + sAccount };
		}
		String otp = String.format("%06d", random.nextInt(1000000));
		lastOtpByAccount.put(key(sUrl, sAccount), otp);
		return new String[] { "0", otp };
	}

	public static String[] AuthOTPWithPasswd(String sUrl, String sAccount, String sOTP, String sAcctPassWd,
			String sLogmsg, int iFlags) {
		if (sOTP.isEmpty() || !sOTP.equals(lastOtpByAccount.get(key(sUrl, sAccount)))) {
			return new String[] { "3", "OTP not accepted for account " + sAccount };
		}
		return new String[] { "0", "OTP accepted for account " + sAccount };
	}
}
