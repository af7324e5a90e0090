/*
 * Tests the request beans on their own, without screens. The first test fills each bean field by
 * field and records the name its check returns at each step. The second signs fully filled beans
 * and verifies each signature against the exact text expected. Keys are generated per run, and the
 * merchant private key and gateway public key are set through ApiEndpoints before any bean signs.
 * The withdraw and transfer builders supply complete requests to both tests.
 */
package com.zentetec.more.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentetec.more.basil.ApiEndpoints;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed request beans the controller hands to the gateway screens: which field each check names
 * first, and what text each signature covers (SHA1withRSA with the merchant key the payment config
 * carries; card numbers RSA-encrypted with the gateway's key).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBeansTest {

    @Test
    public void checksNameTheFirstMissingField() {
        RegisterData register = new RegisterData();
        List<String> named = new ArrayList<>();
        // An empty RegisterData names loanPlatAccount first. Each setter below moves the named
        // field on until the check gives null.
        named.add(register.signParam());
        register.setLoanPlatAccount("13800000001");
        named.add(register.signParam());
        register.setPlatAccount("P1001");
        named.add(register.signParam());
        // The check rejects the upper-case P1001 set just before but accepts p1001.
        register.setPlatAccount("p1001");
        named.add(register.signParam());
        register.setNotifyURL("http://n");
        named.add(register.signParam());
        register.setSignInfo("s");
        named.add(register.signParam());
        assertEquals(Arrays.asList("loanPlatAccount", "platAccount", "platAccount", "notifyURL", "signInfo", null), named);

        RechargeData recharge = new RechargeData();
        // Four recharge fields are set before the first check, so only feeType and then notifyURL
        // are still missing.
        recharge.setRechargemdd("m1");
        recharge.setPlatformdd("p1001");
        recharge.setOrderno("O1");
        recharge.setAmount("100.00");
        named.clear();
        named.add(recharge.checkDate());
        recharge.setFeeType("1");
        named.add(recharge.checkDate());
        recharge.setNotifyURL("http://n");
        named.add(recharge.checkDate());
        assertEquals(Arrays.asList("feeType", "notifyURL", null), named);

        WithdrawRequest withdraw = withdraw();
        // A cardtype of 2 is named as the failing field, and 1 passes.
        withdraw.setCardtype(2);
        named.clear();
        named.add(withdraw.checkDate());
        withdraw.setCardtype(1);
        named.add(withdraw.checkDate());
        assertEquals(Arrays.asList("cardtype", null), named);

        TransferData transfer = transfer();
        named.clear();
        // An action of 2 fails first. With action 1, a transferType of 3 fails and 2 passes.
        transfer.setAction(2);
        named.add(transfer.checkData());
        transfer.setAction(1);
        transfer.setTransferType(3);
        named.add(transfer.checkData());
        transfer.setTransferType(2);
        named.add(transfer.checkData());
        assertEquals(Arrays.asList("action", "transferType", null), named);

        AuthData auth = new AuthData();
        auth.setMddid("m1");
        named.clear();
        named.add(auth.checkDate());
        auth.setPlatformdd("p1001");
        named.add(auth.checkDate());
        auth.setNotifyURL("http://n");
        named.add(auth.checkDate());
        assertEquals(Arrays.asList("platformdd", "notifyURL", null), named);
    }

    /**
     * A withdraw request with every field but cardtype set, which the signing test uses as it
     * stands.
     */
    private static WithdrawRequest withdraw() {
        WithdrawRequest withdraw = new WithdrawRequest();
        withdraw.setWithdrawnum("m1");
        withdraw.setPlatformmdd("p1001");
        withdraw.setOrderno("O1");
        withdraw.setAmount("300.00");
        withdraw.setCardno("6222020200112233445");
        withdraw.setBankCode(1);
        withdraw.setRemark1("O1");
        withdraw.setNotifyURL("http://n");
        return withdraw;
    }

    private static TransferData transfer() {
        TransferData transfer = new TransferData();
        transfer.setLoanJsonList("[{\"Amount\":\"990.00\",\"OrderNo\":\"O1\"}]");
        transfer.setPlatformdd("p1001");
        transfer.setTransferAction(3);
        transfer.setAction(1);
        transfer.setTransferType(2);
        transfer.setNeedAudit("1");
        transfer.setRandomTime("T1");
        transfer.setRemark1("O1");
        transfer.setNotifyurl("http://n");
        return transfer;
    }

    @Test
    public void signaturesCoverTheFieldsInOrder() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair merchant = generator.generateKeyPair();
        KeyPair gateway = generator.generateKeyPair();
        // Both keys go in as Base64 of their encoded form. The merchant's private key goes through
        // setLoginToken and the gateway's public key through setSessionToken, which is where the
        // beans take them from for signing and encrypting.
        ApiEndpoints.setLoginToken(Base64.getEncoder().encodeToString(merchant.getPrivate().getEncoded()));
        ApiEndpoints.setSessionToken(Base64.getEncoder().encodeToString(gateway.getPublic().getEncoded()));

        RegisterData register = new RegisterData();
        register.setMobile("13800000001");
        register.setRealName("张三");
        register.setLoanPlatAccount("u1");
        register.setPlatAccount("p1001");
        register.setRemark1("O1");
        register.setNotifyURL("http://n");
        // The register text is a fixed 2, then mobile, real name, loan platform account, platform,
        // remark and notify URL, with nothing between them.
        assertTrue(verify(merchant, "213800000001张三u1p1001O1http://n", register.signDate()));

        RechargeData recharge = new RechargeData();
        recharge.setRechargemdd("m1");
        recharge.setPlatformdd("p1001");
        recharge.setOrderno("O1");
        recharge.setAmount("100.00");
        recharge.setFeeType("1");
        recharge.setNotifyURL("http://n");
        // The amount 100.00 is followed by a fixed 2 and the feeType 1, which gives 100.0021 in
        // the text.
        assertTrue(verify(merchant, "m1p1001O1100.0021http://n", recharge.signDate()));

        // the card number is signed in the clear, then sent encrypted with the gateway's key
        WithdrawRequest withdraw = withdraw();
        // The card number appears in the clear inside the signed text.
        assertTrue(verify(merchant, "m1p1001O1300.00" + "6222020200112233445" + "0100O1http://n", withdraw.signData()));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, gateway.getPrivate());
        // Decrypting with the gateway's private key gives back the card number, so after signing
        // getCardno holds the encrypted Base64 form.
        assertEquals("6222020200112233445", new String(cipher.doFinal(Base64.getDecoder().decode(withdraw.getCardno())), StandardCharsets.UTF_8));

        // the loan list is signed as it is, and sent URL-encoded
        TransferData transfer = transfer();
        String list = transfer.getLoanJsonList();
        // The signature is stored back on the bean because constructTransferData reads it for
        // SignInfo.
        transfer.setSignData(transfer.signData());
        // TransferAction 3, Action 1 and TransferType 2 join to 312. NeedAudit 1, the timestamp
        // T1, the remark O1 and the URL follow.
        assertTrue(verify(merchant, list + "p1001" + "312" + "1" + "T1" + "O1http://n", transfer.getSignData()));
        Map<?, ?> form = transfer.constructTransferData();
        // The form carries the list URL-encoded, while the signature covers it raw.
        assertEquals(URLEncoder.encode(list, "utf-8"), form.get("LoanJsonList"));
        assertEquals(transfer.getSignData(), form.get("SignInfo"));
        assertEquals("T1", form.get("RandomTimeStamp"));

        AuthData auth = new AuthData();
        auth.setMddid("m1");
        auth.setPlatformdd("p1001");
        auth.setOpentype("1,2");
        auth.setNotifyURL("http://n");
        // The open types 1,2 enter the text as set, comma included.
        assertTrue(verify(merchant, "m1p10011,2http://n", auth.signData()));
    }

    /**
     * Checks a Base64 SHA1withRSA signature over the text's UTF-8 bytes, so names such as 张三 must
     * be signed as UTF-8.
     */
    private static boolean verify(KeyPair keys, String text, String sign) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initVerify(keys.getPublic());
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.getDecoder().decode(sign));
    }
}
