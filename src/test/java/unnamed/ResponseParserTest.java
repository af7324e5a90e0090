/*
 * Feeds small JSON or plain-text replies to ResponseParser and checks the maps it returns. Where
 * the code sits depends on the parser. Most parsers put it under "status". parseTempIdResult and
 * parseOpenAccountResult put it under "code", and parseTransferResult fills both. The failure
 * cases read the message under "message" through codeAndMessage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.Card;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The result codes the gateway screens branch on, as the parsers read them from the gateway's replies:
 * each parser's own success code, the gateway's ResultCode passed on, and the fallbacks for a missing
 * code or a reply that is not JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    @Test
    public void eachParserHasItsOwnSuccessCode() {
        Map<?, ?> temp = ResponseParser.parseTempIdResult("{\"tempid\":\"t1\",\"flag\":7,\"sidsigninfo\":\"s\"}");
        // The reply's flag ends up on the AccountInfo stored under "user", and tempid comes back
        // under "sid".
        assertEquals(321, temp.get("code"));
        assertEquals(7, ((AccountInfo) temp.get("user")).getFlag());
        assertEquals(Arrays.asList("t1", "s"), Arrays.asList(temp.get("sid"), temp.get("sidsigninfo")));

        // UsedCardList arrives as a string that itself holds a JSON array, so its quotes are
        // escaped once for JSON and once for Java, and the card must be read out of that inner
        // text.
        Map<?, ?> cards = ResponseParser.parseUserAndCards("{\"rid\":\"r1\",\"UsedCardList\":\"[{\\\"bankId\\\":\\\"1\\\",\\\"cardNo\\\":\\\"6222\\\"}]\"}");
        assertEquals(666, cards.get("status"));
        assertEquals("6222", ((Card) ((List<?>) cards.get("cardList")).get(0)).getCardNo());

        assertEquals(666, ResponseParser.parseWithdrawResult("{\"cardid\":\"1\",\"wid\":\"w\",\"Amount\":\"1\",\"BankName\":\"b\","
                + "\"CardNo\":\"c\",\"Fee\":\"0\",\"MoneymoremoreAccount\":\"m\",\"PlatformAccount\":\"p\",\"RealAmount\":\"1\","
                + "\"RealName\":\"n\",\"RecordId\":\"r\",\"SumAmount\":\"1\"}").get("status"));
        assertEquals(888, ResponseParser.parseLoanList("{\"ids\":\"i\",\"LoanList\":\"[]\",\"MoneymoremoreAccount\":\"m\","
                + "\"PlatformAccount\":\"p\",\"RecordId\":\"r\"}").get("status"));
        assertEquals(888, ResponseParser.parseAuthorizeInfo("{\"smid\":\"s\"}").get("status"));
        // On success the recharge parser passes on the gateway's ResultCode of 88 rather than a
        // fixed code of its own.
        assertEquals(88, ResponseParser.parseRechargeResult("{\"ResultCode\":88,\"LoanNo\":\"L\"}").get("status"));
        assertEquals(321, ResponseParser.parseSmsResult("{\"sendState\":\"success\"}").get("status"));
        // A bare "success" that is not JSON gives the same 321 as the JSON form.
        assertEquals(321, ResponseParser.parseSmsResult("success").get("status"));
        assertEquals(88, ResponseParser.getInstance().parseOpenAccountResult("{\"ResultCode\":88,\"MoneymoremoreId\":\"m2\"}").get("code"));
        // the authorize result keeps its code as text
        assertEquals("88", ResponseParser.parseAuthorizeResult("{\"ResultCode\":88}").get("status"));
        Map<?, ?> transfer = ResponseParser.parseTransferResult("{\"ResultCode\":88,\"LoanNo\":\"L\"}");
        // For a transfer, status is 1 while code keeps the gateway's 88.
        assertEquals(Arrays.asList(1, 88), Arrays.asList(transfer.get("status"), transfer.get("code")));
        // For an array reply, the expected status of 2 is the ResultCode of the second element,
        // the one that has an Action field.
        assertEquals(2, ResponseParser.parseTransferResult("[{\"ResultCode\":\"1\"},{\"ResultCode\":\"2\",\"Action\":\"1\"}]").get("status"));
    }

    @Test
    public void failuresPassTheGatewayCodeOrFallBack() {
        assertEquals(Arrays.asList(22, "错误"), codeAndMessage(ResponseParser.parseTempIdResult("{\"ResultCode\":22,\"Message\":\"错误\"}"), "code"));
        // An object with no ResultCode falls back to 103.
        assertEquals(103, ResponseParser.parseTempIdResult("{}").get("code"));
        // a reply that is not JSON is reported under "status", not "code"
        assertNull(ResponseParser.parseTempIdResult("ERROR").get("code"));
        assertEquals(103, ResponseParser.parseTempIdResult("ERROR").get("status"));

        // A ResultCode of 0 still gives 103 here, not 0.
        assertEquals(103, ResponseParser.parseUserAndCards("{\"ResultCode\":0}").get("status"));
        assertEquals(Arrays.asList(7, "余额不足"), codeAndMessage(ResponseParser.parseFeeInfo("{\"ResultCode\":7,\"Message\":\"余额不足\"}"), "status"));
        assertEquals(103, ResponseParser.parseWithdrawResult("{\"Message\":\"x\"}").get("status"));
        // A loan-list reply with no code gives 0 instead of the 103 the other parsers fall back
        // to.
        assertEquals(0, ResponseParser.parseLoanList("{\"Message\":\"x\"}").get("status"));
        assertEquals(103, ResponseParser.parseRechargeResult("{}").get("status"));
        assertEquals(Arrays.asList("5", "支付密码错误"), codeAndMessage(ResponseParser.parseAuthorizeResult("{\"ResultCode\":5,\"Message\":\"支付密码错误\"}"), "status"));
        // For a similar reply, parseRegisterResult gives its code as a number, unlike
        // parseAuthorizeResult.
        assertEquals(Arrays.asList(13, "支付密码错误"), codeAndMessage(ResponseParser.parseRegisterResult("{\"ResultCode\":13,\"Message\":\"支付密码错误\"}"), "status"));
        assertEquals(Arrays.asList(89, "支付未完成"), codeAndMessage(ResponseParser.getInstance().parseOpenAccountResult("{\"ResultCode\":89,\"Message\":\"支付未完成\"}"), "code"));
        // Unlike parseTempIdResult, this parser reports a non-JSON reply as 103 under "code".
        assertEquals(103, ResponseParser.getInstance().parseOpenAccountResult("<html>").get("code"));
        // Both plain-text failures map to status -1. For "-6" the parser supplies the message
        // itself; for "false,<text>" the message is the text after the comma.
        assertEquals(Arrays.asList(-1, "超出最大绑卡数"), codeAndMessage(ResponseParser.parseSmsResult("-6"), "status"));
        assertEquals(Arrays.asList(-1, "图形验证码错误"), codeAndMessage(ResponseParser.parseSmsResult("false,图形验证码错误"), "status"));
    }

    /**
     * Pairs the code read under codeKey with the "message" entry, so that a single assertEquals
     * checks both.
     */
    private static List<Object> codeAndMessage(Map<?, ?> result, String codeKey) {
        return Arrays.asList(result.get(codeKey), result.get("message"));
    }
}
