/*
 * Turns server replies, mostly JSON text, into result maps, lists or bean objects that the caller
 * reads by key. Each parse method takes the raw reply string and reads fields with JSONObject or
 * JSONArray. It then fills a map with a status or code entry plus either a message or a populated
 * AccountInfo, while a few methods return lists of Bank or Province instead. Most JSONException
 * failures are caught and turned into a fixed status such as 103 or 100 rather than thrown. The
 * parse methods share no state; only toJson uses the GsonHelper that the private constructor
 * stores in a static field, so it must be called on an instance obtained from getInstance.
 */
package unnamed;

import com.zentetec.more.bean.AccountInfo;
import com.zentetec.more.bean.Bank;
import com.zentetec.more.bean.Card;
import com.zentetec.more.bean.Province;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
    /**
     * Created lazily by getInstance on its first call and returned unchanged by every later call.
     */
    private static ResponseParser instance;
    /**
     * Static, yet assigned only inside the private constructor, so it stays null until the first
     * getInstance call builds an instance; toJson depends on it.
     */
    private static GsonHelper jsonHelper;

    private ResponseParser() {
        jsonHelper = new GsonHelper();
    }

    /**
     * The static parse methods can be called without this; only toJson and parseOpenAccountResult
     * need the instance it returns.
     */
    public static ResponseParser getInstance() {
        if (instance == null) {
            instance = new ResponseParser();
        }
        return instance;
    }

    /**
     * 解析用户与银行卡信息
     */
    public static Map parseUserAndCards(String jsonStr) {
        // Result keys are status plus either message on failure, or user with an optional cardList
        // on success; the map starts empty and each branch adds its own keys.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(jsonStr)) {
            List<Card> cardList;
            try {

                JSONObject body = new JSONObject(jsonStr);
                String rid = body.optString("rid");
                int resultCode = body.optInt("ResultCode");
                // A blank rid is read as an error reply rather than account data, so only the
                // server's code and message are passed back.
                if (StringValidator.isBlank(rid)) {
                    // An absent or zero ResultCode becomes 103 so a failure never reports 0; for
                    // example {"Message":"x"} gives status 103 with message x, and a blank Message
                    // gets a fixed fallback text.
                    resultCode = resultCode == 0 ? 103 : resultCode;
                    String message = StringValidator.isBlank(body
                            .optString("Message")) ? "返回数据异常" : body
                            .optString("Message");
                    resultMap.put("status", resultCode);
                    resultMap.put("message", message);
                    return resultMap;
                }
                AccountInfo user = new AccountInfo();
                // Status 666 is set before any field is copied, so it stays in the map even when
                // UsedCardList is blank and only user is returned.
                resultMap.put("status", 666);

                user.setRealname(body.optString("RealName"));
                user.setMddAccount(body.optString("MoneymoremoreAccount"));
                user.setAmount(body.optString("Amount"));
                user.setIdcard(body.optString("IdentificationNo"));
                user.setPlatformAccount(body.optString("PlatformAccount"));
                user.setRecordId(body.optString("RecordId"));
                user.setRid(body.optString("rid"));
                user.setMsgurl(body.optString("msgurl"));
                resultMap.put("user", user);
                // UsedCardList comes back as a string that itself holds a JSON array, so it is
                // read with optString and parsed a second time below.
                String cardListString = body.optString("UsedCardList");

                if (!StringValidator.isBlank(cardListString)) {
                    JSONArray cards = new JSONArray(cardListString);
                    cardList = new java.util.ArrayList<Card>();

                    for (int i = 0; i < cards.length(); i++) {
                        Card usercard = new Card();
                        // getJSONObject throws if an element is not an object; the catch then
                        // overwrites status 666 with 103 and adds a message, while the user entry
                        // already put stays in the map.
                        JSONObject cardObj = cards.getJSONObject(i);

                        usercard.setId(cardObj.optInt("id"));
                        usercard.setBankId(cardObj.optString("bankId"));
                        usercard.setBankCode(cardObj.optString("bankCode"));
                        usercard.setBankPicCode(cardObj.optString("bankPicCode"));
                        usercard.setBankName(cardObj.optString("bankName"));
                        usercard.setTailNo(cardObj.optString("tailNo"));
                        usercard.setCardNo(cardObj.optString("cardNo"));
                        usercard.setMobile(cardObj.optString("mobile"));
                        cardList.add(usercard);
                    }
                    resultMap.put("cardList", cardList);
                    return resultMap;
                }
            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据解析异常");
            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "返回数据解析异常");
        }
        // Reached for blank input, after a caught JSON error, and for a valid body whose card list
        // string is blank.
        return resultMap;

    }

    /**
     * 解析银行列表
     */
    public static List parseBankList(String info) {
        // Input is pipe-separated records of id,name,code; for example "1,A,X|7,B,Y" gives two
        // Banks with ids 1 and 7. Blank input returns null rather than an empty list.
        List<Bank> banks = null;
        if (!StringValidator.isBlank(info)) {
            // A record with fewer than three comma fields, or a non-numeric id, throws an
            // unchecked exception that this method does not catch.
            String[] infos = info.split("\\|");
            // Text made only of separators, such as "||", splits to an empty array and falls
            // through to the final return of null.
            if (infos != null && infos.length > 0) {
                banks = new ArrayList<Bank>();
                for (String infor : infos) {
                    Bank bank = new Bank();
                    String[] bankinfor = infor.split(",");
                    bank.setId(Integer.parseInt(bankinfor[0]));
                    bank.setName(bankinfor[1]);
                    // The numeric id selects a drawable resource stored as the bank's type; ids
                    // with no case of their own, such as 6, 14, 16, 30 or 33, get the launcher
                    // icon.
                    switch (bank.getId()) {
                        case 1:

                            bank.setType(Resources.Drawable2.bank_1);
                            break;
                        case 2:

                            bank.setType(Resources.Drawable2.bank_2);
                            break;
                        case 3:

                            bank.setType(Resources.Drawable2.bank_3);
                            break;
                        case 4:

                            bank.setType(Resources.Drawable2.bank_4);
                            break;
                        case 5:

                            bank.setType(Resources.Drawable2.bank_5);
                            break;
                        case 7:

                            bank.setType(Resources.Drawable2.bank_7);
                            break;
                        case 8:

                            bank.setType(Resources.Drawable2.bank_8);
                            break;
                        case 9:

                            bank.setType(Resources.Drawable2.bank_9);
                            break;
                        case 10:

                            bank.setType(Resources.Drawable2.bank_10);
                            break;
                        case 11:

                            bank.setType(Resources.Drawable2.bank_11);
                            break;
                        case 12:

                            bank.setType(Resources.Drawable2.bank_12);
                            break;
                        case 13:

                            bank.setType(Resources.Drawable2.bank_13);
                            break;

                        case 15:

                            bank.setType(Resources.Drawable2.bank_15);
                            break;

                        case 17:

                            bank.setType(Resources.Drawable2.bank_17);
                            break;
                        case 18:

                            bank.setType(Resources.Drawable2.bank_18);
                            break;
                        case 19:

                            bank.setType(Resources.Drawable2.bank_19);
                            break;
                        case 20:

                            bank.setType(Resources.Drawable2.bank_20);
                            break;
                        case 21:

                            bank.setType(Resources.Drawable2.bank_21);
                            break;
                        case 22:

                            bank.setType(Resources.Drawable2.bank_22);
                            break;
                        case 23:

                            bank.setType(Resources.Drawable2.bank_23);
                            break;
                        case 24:

                            bank.setType(Resources.Drawable2.bank_24);
                            break;
                        case 25:

                            bank.setType(Resources.Drawable2.bank_25);
                            break;
                        case 26:

                            bank.setType(Resources.Drawable2.bank_26);
                            break;
                        case 27:

                            bank.setType(Resources.Drawable2.bank_27);
                            break;
                        case 28:

                            bank.setType(Resources.Drawable2.bank_28);
                            break;
                        case 29:

                            bank.setType(Resources.Drawable2.bank_29);
                            break;

                        case 31:

                            bank.setType(Resources.Drawable2.bank_31);
                            break;
                        case 32:

                            bank.setType(Resources.Drawable2.bank_32);
                            break;

                        default:
                            bank.setType(Resources.Drawable2.ic_launcher);
                            break;
                    }
                    // The code field is read only after the switch, so for a two-field record the
                    // id and name are set before indexing the third field throws.
                    bank.setCode(bankinfor[2]);
                    banks.add(bank);
                }
                return banks;
            }
        }
        return banks;

    }

    /**
     * 解析放款列表
     */
    public static Map parseLoanList(String loanstring) {
        // Success is keyed on a non-blank ids field and reported as status 888, a different key
        // and status from parseUserAndCards.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(loanstring)) {
            try {
                AccountInfo user = null;
                List<Map<String, Object>> loans = null;

                JSONObject body = new JSONObject(loanstring);

                // The ids value is what ends up stored as the user's rid.
                String rid = body.optString("ids");
                int resultCode = body.optInt("ResultCode");

                if (!StringValidator.isBlank(rid)) {
                    user = new AccountInfo();
                    loans = new java.util.ArrayList<Map<String, Object>>();
                    resultMap.put("status", 888);
                    // LoanList is a string holding a JSON array, read with optString and parsed
                    // separately below.
                    String loanList = body.optString("LoanList");
                    user.setLoanjsonList(body.optString("LoanJsonList"));
                    // Every backslash is deleted, which turns escaped quotes into plain quotes so
                    // the text parses as an array; this also removes any backslash inside values.
                    if (loanList.indexOf("\\") != -1) {
                        loanList = loanList.replace("\\", "");
                    }
                    JSONArray array = new JSONArray(loanList);
                    // Each element must carry all seven keys, because getString throws on a
                    // missing one; the catch then replaces status 888 with 103 and no user is put,
                    // discarding loans parsed so far.
                    for (int j = 0; j < array.length(); j++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        JSONObject Objarray = array.getJSONObject(j);
                        map.put("Amount", Objarray.getString("Amount"));
                        map.put("InAccount", Objarray.getString("InAccount"));
                        map.put("InMoneymoremore", Objarray.getString("InMoneymoremore"));
                        map.put("InName", Objarray.getString("InName"));
                        map.put("OutAccount", Objarray.getString("OutAccount"));
                        map.put("OutMoneymoremore", Objarray.getString("OutMoneymoremore"));
                        map.put("OutName", Objarray.getString("OutName"));
                        loans.add(map);
                    }
                    // These top-level fields are likewise required through getString, and are read
                    // only after the whole loan array has been parsed.
                    user.setMddAccount(body.getString("MoneymoremoreAccount"));
                    user.setPlatformAccount(body.getString("PlatformAccount"));
                    user.setRecordId(body.getString("RecordId"));
                    user.setRid(rid);
                    user.setLoanList(loans);
                    resultMap.put("user", user);
                    return resultMap;
                } else {
                    // Failure passes ResultCode through unchanged, so an absent code gives status
                    // 0 here instead of being replaced by 103.
                    resultMap.put("status", resultCode);
                    resultMap.put("message", body.optString("Message"));
                }

            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据解析异常");
                e.printStackTrace();
            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "返回数据解析异常");
        }
        return resultMap;
    }

    /**
     * 解析短信发送的返回结果
     */
    public static Map parseSmsResult(String result) {
        // No blank check comes first: every input is tried as JSON, and the catch handles
        // plain-text replies.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try {
            JSONObject body = new JSONObject(result);
            String sendState = body.optString("sendState");

            // Only an exact sendState of success counts; success is reported as status 321 and
            // every failure as -1.
            if ("success".equals(sendState)) {
                resultMap.put("status", 321);
                resultMap.put("message", "短信发送成功");
            } else {
                resultMap.put("status", -1);
                // A blank sendResult is replaced by a fixed failure message.
                String message = StringValidator.isBlank(body
                        .optString("sendResult")) ? "短信发送失败" : body
                        .optString("sendResult");
                resultMap.put("message", message);
            }
        } catch (JSONException e) {
            // not JSON: the server answered with a plain code or text
            if (!StringValidator.isBlank(result)) {
                // A plain-text reply succeeds if it contains success anywhere, tested before the
                // numeric codes, so "success,1" counts as success.
                if (result.indexOf("success") != -1) {
                    resultMap.put("status", 321);
                    resultMap.put("message", "短信发送成功");
                } else if ("-1".equals(result)) {
                    // The codes -1, -2, -5 and -6 must match the whole reply exactly; each gets
                    // its own fixed message, all with status -1.
                    resultMap.put("status", -1);
                    resultMap.put("message", "卡号或电话号码错误");
                } else if ("-2".equals(result)) {
                    resultMap.put("status", -1);
                    resultMap.put("message", "系统异常");
                } else if ("-5".equals(result)) {
                    resultMap.put("status", -1);
                    resultMap.put("message", "平台自有账户余额不足");
                } else if ("-6".equals(result)) {
                    resultMap.put("status", -1);
                    resultMap.put("message", "超出最大绑卡数");
                } else {
                    resultMap.put("status", -1);
                    // Any other text becomes the message after every occurrence of false and every
                    // comma are removed; for example "false,busy" becomes "busy".
                    resultMap.put("message", result.replace("false", "").replace(",", ""));
                }

            } else {
                // A blank reply that failed JSON parsing gets the generic failure message.
                resultMap.put("status", -1);
                resultMap.put("message", "短信发送失败");
            }
            e.printStackTrace();
        }
        return resultMap;
    }

    /**
     * 解析待申请转账的返回结果
     */
    public static Map parseTransferResult(String result) {
        // The reply's shape decides status: a JSON object gives status 1 and a JSON array gives
        // status 2, and a blank reply or parse error gives 103.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {

            try {
                // Only the first character is checked, so text beginning with [ is always parsed
                // as an array and anything else as an object.
                if (!result.startsWith("[")) {
                    JSONObject body = new JSONObject(result);
                    int resultCode = body.optInt("ResultCode");
                    String message = StringValidator.isBlank(body
                            .optString("Message")) ? "转账成功" : body
                            .optString("Message");
                    // Status 1 is set whatever ResultCode says; the server code goes separately
                    // under code, so success must be judged from code, not status.
                    resultMap.put("status", 1);
                    resultMap.put("code", resultCode);
                    resultMap.put("message", message);
                    resultMap.put("Amount", body.optString("Amount"));
                    resultMap.put("loanno", body.optString("LoanNo"));
                } else {
                    JSONArray array = new JSONArray(result);
                    resultMap.put("status", 2);

                    // Each element goes under blocked when its Action is blank and under check
                    // otherwise; a later element of the same kind replaces an earlier one, so at
                    // most one of each remains.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject body = array.getJSONObject(i);
                        if (StringValidator.isBlank(body
                                .optString("Action"))) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            // The code is optInt turned into text, so a missing or non-numeric
                            // ResultCode becomes "0"; the check branch uses optString and yields
                            // "" instead.
                            map.put("code", Integer.valueOf(
                                    body.optInt("ResultCode")).toString());
                            map.put("message", "资金冻结");
                            resultMap.put("blocked", map);
                        } else {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("code", body.optString("ResultCode"));
                            map.put("message", "资金审核");
                            resultMap.put("check", map);
                        }
                    }

                }

            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据异常");
            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "数据返回异常");
        }
        return resultMap;
    }

    /**
     * 解析提现手续费
     */
    public static Map parseFeeInfo(String result) {
        // Every field is copied as a string without looking at ResultCode; status is ResultCode
        // itself, 0 when absent, and missing fields become empty strings.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {
            try {

                JSONObject body = new JSONObject(result);
                int resultCode = body.optInt("ResultCode");
                String loanno = body.optString("LoanNo");
                String message = body.optString("Message");
                String feeWithdraws = body.optString("FeeWithdraws");
                String fee = body.optString("Fee");
                String amount = body.optString("Amount");
                String feePercent = body.optString("FeePercent");
                String freeLimit = body.optString("FreeLimit");
                // The caller decides success from this status and the fee fields; this method adds
                // no fallback message when Message is blank.
                resultMap.put("status", resultCode);
                resultMap.put("message", message);
                resultMap.put("LoanNo", loanno);
                resultMap.put("FeeWithdraws", feeWithdraws);
                resultMap.put("Fee", fee);
                resultMap.put("Amount", amount);
                resultMap.put("FeePercent", feePercent);
                resultMap.put("FreeLimit", freeLimit);

            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据解析异常");
            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "返回数据解析异常");
        }
        return resultMap;
    }

    /**
     * 解析充值结果
     */
    public static Map parseRechargeResult(String result) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {
            try {
                JSONObject body = new JSONObject(result);

                int resultCode = body.optInt("ResultCode");
                // 88 is the only code treated as success, and only then is LoanNo returned.
                if (88 == resultCode) {
                    resultMap.put("status", resultCode);
                    resultMap.put("message", "充值成功");
                    resultMap.put("LoanNo", body.optString("LoanNo"));

                } else {
                    // An absent or zero code becomes 103, so {"ResultCode":0} gives status 103
                    // with the default failure message.
                    resultCode = resultCode == 0 ? 103 : resultCode;
                    String message = StringValidator.isBlank(body
                            .optString("Message")) ? "充值失败,请重试" : body
                            .optString("Message");
                    resultMap.put("status", resultCode);
                    resultMap.put("message", message);
                }

            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "充值失败,系统异常");
            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "充值失败,系统异常");
        }
        return resultMap;
    }

    /**
     * 解析快速提现结果
     */
    public static Map parseWithdrawResult(String result) {
        // There is no blank check here: an empty string fails to parse as JSON and ends in the
        // catch with status 103.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try {
            JSONObject body = new JSONObject(result);

            String cardId = body.optString("cardid");
            String wid = body.optString("wid");

            // Both cardid and wid must be non-blank for the reply to count as a withdrawal record.
            if (!StringValidator.isBlank(cardId) && !StringValidator.isBlank(wid)) {
                // Status 666 is put first, but every field below is read with getString, so one
                // missing key throws and the catch overwrites status with 103; no user is put in
                // that case.
                resultMap.put("status", 666);
                AccountInfo user = new AccountInfo();
                user.setAmount(body.getString("Amount"));
                user.setBankName(body.getString("BankName"));
                user.setCardNo(body.getString("CardNo"));

                user.setFee(body.getString("Fee"));
                user.setMddAccount(body.getString("MoneymoremoreAccount"));

                user.setPlatformAccount(body.getString("PlatformAccount"));
                user.setRealAmount(body.getString("RealAmount"));
                user.setRealname(body.getString("RealName"));
                user.setRecordId(body.getString("RecordId"));

                user.setSumAmount(body.getString("SumAmount"));
                user.setCardId(body.getString("cardid"));
                user.setWid(body.getString("wid"));
                resultMap.put("user", user);
            } else {
                int resultCode = body.optInt("ResultCode");
                // An absent or zero ResultCode becomes 103 and a blank Message gets a fixed
                // fallback.
                resultCode = resultCode == 0 ? 103 : resultCode;
                String message = StringValidator.isBlank(body
                        .optString("Message")) ? "提现失败" : body
                        .optString("Message");
                resultMap.put("status", resultCode);
                resultMap.put("message", message);
            }

        } catch (JSONException e) {

            resultMap.put("status", 103);
            resultMap.put("message", "返回数据解析异常");
        }
        return resultMap;
    }

    /**
     * 获取临时标识的返回结果
     */
    public static Map parseTempIdResult(String result) {
        // This method reports through the code key, 321 for a tempid reply and the server code
        // otherwise; only the JSON-parse catch writes status instead.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        try {
            JSONObject body = new JSONObject(result);
            String tempid = body.optString("tempid");

            // A non-blank tempid marks a usable reply; it is stored as the user's rid.
            if (!StringValidator.isBlank(tempid)) {
                AccountInfo user = new AccountInfo();
                // flag selects which fields fill the AccountInfo: 6 takes a full profile directly,
                // while every other value reads the bind list and then a flag-specific block.
                int flag = body.optInt("flag");
                user.setFlag(flag);
                resultMap.put("code", 321);
                user.setRid(body.optString("tempid"));
                user.setSetupLoginPassword(body.optInt("SetupLoginPassword"));
                user.setCheckCodeURL(body.optString("CheckCodeURL"));
                if (flag == 6) {
                    user.setEmail(body.optString("Email"));
                    user.setEmailVerify(body.optString("EmailVerify"));
                    user.setIdcard(body.optString("IdentificationNo"));
                    user.setPlatformAccount(body.optString("LoanPlatformAccount"));
                    user.setMobile(body.optString("Mobile"));
                    user.setQuestionVerify(body.optString("QuestionVerify"));
                    user.setRealname(body.optString("RealName"));
                } else {

                    user.setPlatformAccount(body.optString("LoanPlatformAccount"));

                    // LoanRegisterBindList is a string holding a JSON array; each element becomes
                    // a map of four keys, and the list is set only when the string is non-blank.
                    String loannumberList = body.optString("LoanRegisterBindList");
                    user.setEmailVerify(body.optString("EmailVerify"));

                    user.setQuestionVerify(body.optString("QuestionVerify"));
                    if (!StringValidator.isBlank(loannumberList)) {
                        JSONArray array = new JSONArray(loannumberList);
                        List<Map<String, Object>> loans = new java.util.ArrayList<Map<String, Object>>();
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject Objarray = array.getJSONObject(j);
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("moneymoremoreId", Objarray.optString("MoneymoremoreId"));
                            map.put("account1", Objarray.optString("MoneymoremoreAccount1"));

                            map.put("account2", Objarray.optString("MoneymoremoreAccount2"));
                            map.put("baseId", Objarray.optString("baseId"));
                            loans.add(map);
                        }

                        user.setLoanList(loans);
                    }
                    // The mid field is stored through setWid.
                    user.setWid(body.optString("mid"));

                    if (flag == 1) {
                        user.setRealname(body.optString("RealName"));
                        user.setCardType(body.optInt("idcardType"));
                        user.setIdcard(body.optString("IdentificationNo"));
                    } else {
                        if (flag == 2) {
                            // For flag 2 the question fields are stored in the profile slots:
                            // question1 as real name, question2 as card type through optInt,
                            // question3 as ID number.
                            user.setRealname(body.optString("question1"));
                            user.setCardType(body.optInt("question2"));
                            user.setIdcard(body.optString("question3"));
                        } else {
                            if (flag == 3) {

                                String numberverifyWords1 = body.optString("question1");
                                String numberverifyWords2 = body.optString("question2");
                                String numberverifyWords3 = body.optString("question3");
                                // The question fields are used only when all three are non-blank;
                                // question2 must then be an integer string, because parseInt
                                // throws NumberFormatException, which the JSONException catch does
                                // not handle.
                                if (!StringValidator.isBlank(numberverifyWords1) && !StringValidator.isBlank(numberverifyWords2) && !StringValidator.isBlank(numberverifyWords3)) {
                                    user.setCardType(Integer.parseInt(numberverifyWords2));
                                    user.setRealname(numberverifyWords1);
                                    user.setIdcard(numberverifyWords3);
                                } else {
                                    // When any question field is blank, the profile fields are
                                    // used and card type falls back to 0.
                                    user.setRealname(body.optString("RealName"));

                                    user.setIdcard(body.optString("IdentificationNo"));

                                    user.setCardType(0);
                                }

                                // answer1 to answer3 fill name, email type and email; if any is
                                // blank, the fallback puts RealName into name and IdentificationNo
                                // into email, with email type 0.
                                String emailverifyWords1 = body.optString("answer1");
                                String emailverifyWords2 = body.optString("answer2");
                                String emailverifyWords3 = body.optString("answer3");

                                if (!StringValidator.isBlank(emailverifyWords1) && !StringValidator.isBlank(emailverifyWords2) && !StringValidator.isBlank(emailverifyWords3)) {

                                    user.setEmailType(Integer.parseInt(emailverifyWords2));
                                    user.setName(emailverifyWords1);
                                    user.setEmail(emailverifyWords3);
                                } else {
                                    user.setName(body.optString("RealName"));

                                    user.setEmail(body.optString("IdentificationNo"));

                                    user.setEmailType(0);
                                }
                            } else {
                                if (flag == 4) {
                                    String cardverifyWords1 = body.optString("question1");
                                    String cardverifyWords2 = body.optString("question2");
                                    String cardverifyWords3 = body.optString("question3");

                                    if (!StringValidator.isBlank(cardverifyWords1) && !StringValidator.isBlank(cardverifyWords2) && !StringValidator.isBlank(cardverifyWords3)) {
                                        user.setRealname(cardverifyWords1);
                                        user.setIdcard(cardverifyWords3);
                                        // For flag 4 the card type is narrowed to 1 or 2: a
                                        // question2 of 2 gives 2, and any other integer gives 1.
                                        int idcardType = Integer.parseInt(cardverifyWords2);

                                        if (idcardType == 2) {
                                            user.setCardType(2);
                                        } else
                                            user.setCardType(1);

                                    } else {
                                        user.setRealname(body.optString("RealName"));
                                        user.setIdcard(body.optString("IdentificationNo"));
                                        String idcardTyestr = body.optString("idcardType");
                                        // The fallback maps idcardType the other way round: 1
                                        // gives card type 2, while a blank value, read as 0, or
                                        // any other number gives 1.
                                        int idcardType = StringValidator.isBlank(idcardTyestr) ? 0 : Integer.parseInt(idcardTyestr);
                                        if (idcardType == 1) {
                                            user.setCardType(2);
                                        } else {
                                            user.setCardType(1);
                                        }
                                    }

                                } else {
                                    if (flag == 5) {

                                        String cardbindverifyWords1 = body.optString("question1");
                                        String cardbindverifyWords2 = body.optString("question2");
                                        String cardbindverifyWords3 = body.optString("question3");

                                        // Flag 5 follows the flag 2 pattern but uses the question
                                        // fields only when all three are present, falling back to
                                        // profile fields with card type 0.
                                        if (!StringValidator.isBlank(cardbindverifyWords1) && !StringValidator.isBlank(cardbindverifyWords2) && !StringValidator.isBlank(cardbindverifyWords3)) {

                                            user.setRealname(cardbindverifyWords1);
                                            user.setIdcard(cardbindverifyWords3);
                                            user.setCardType(Integer.parseInt(cardbindverifyWords2));
                                        } else {
                                            user.setRealname(body.optString("RealName"));
                                            user.setIdcard(body.optString("IdentificationNo"));
                                            user.setCardType(0);
                                        }
                                    } else {
                                        if (flag == 7) {
                                            // Flag 7 puts sid, which is the tempid again, and
                                            // sidsigninfo as top-level map entries instead of on
                                            // the user.
                                            String sid = body.optString("tempid");
                                            String sidsigninfo = body.optString("sidsigninfo");
                                            resultMap.put("sid", sid);
                                            resultMap.put("sidsigninfo", sidsigninfo);
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
                // The user is put for every flag, including values with no block of their own,
                // which carry only the shared fields set above.
                resultMap.put("user", user);

            } else {
                int resultCode = body.optInt("ResultCode");
                // An absent or zero ResultCode becomes 103 before it is stored under code.
                resultCode = resultCode == 0 ? 103 : resultCode;
                String message = StringValidator.isBlank(body.optString("Message")) ? "返回数据异常" : body.optString("Message");
                resultMap.put("code", resultCode);
                resultMap.put("message", message);
            }

        } catch (JSONException e1) {
            // Unlike the other branches of this method, the parse failure is reported under
            // status.
            resultMap.put("status", 103);
            resultMap.put("message", "返回数据解析异常");

        }
        return resultMap;
    }

    /**
     * 解析注册绑定的返回结果
     */
    public static Map parseRegisterResult(String result) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {
            try {

                JSONObject body = new JSONObject(result);
                String registerSuccess = body.optString("registerSuccess");
                String really = body.optString("really");
                // Failure is assumed only when both registerSuccess and really are blank; the
                // failure map also carries the account number and id, as empty strings when
                // absent.
                if (StringValidator.isBlank(registerSuccess) && StringValidator.isBlank(really)) {
                    int resultCode = body.optInt("ResultCode");
                    resultCode = resultCode == 0 ? 103 : resultCode;
                    String message = StringValidator.isBlank(body.optString("Message")) ? "绑定失败" : body.optString("Message");
                    resultMap.put("status", resultCode);
                    resultMap.put("message", message);
                    resultMap.put("AccountNumber", StringValidator.isBlank(body.optString("AccountNumber")) ? "" : body.optString("AccountNumber"));
                    resultMap.put("mddId", StringValidator.isBlank(body.optString("MoneymoremoreId")) ? "" : body.optString("MoneymoremoreId"));
                } else {
                    // really must itself be JSON object text; if registerSuccess is set but really
                    // is blank, parsing "" throws and the catch gives status 103.
                    JSONObject jo = new JSONObject(really);
                    String mlrtid = StringValidator.isBlank(jo.optString("mlrtid")) ? "" : jo.optString("mlrtid");
                    // The success map has no status key, only registerSuccess, the raw really text
                    // and mlrtid, which is "" when absent.
                    resultMap.put("registerSuccess", registerSuccess);
                    resultMap.put("really", really);
                    resultMap.put("mlrtid", mlrtid);
                }

            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据解析异常");
            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "返回数据解析异常");
        }
        return resultMap;
    }

    /**
     * 解析授权信息
     */
    public static Map parseAuthorizeInfo(String result) {
        // Blank input returns an empty map with neither status nor message, unlike most other
        // methods here.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {
            try {
                JSONObject body = new JSONObject(result);

                String smid = body.optString("smid");
                // A non-blank smid marks success; all fields are copied as strings through
                // optString, so missing ones become empty, and status is 888.
                if (!StringValidator.isBlank(smid)) {
                    AccountInfo user = new AccountInfo();
                    user.setSmid(smid);
                    user.setPlatformAccount(body.optString("LoanPlatformAccount"));

                    user.setAuthorizeOpened(body.optString("AuthorizeOpened"));
                    user.setAuthorizeOpen(body.optString("AuthorizeOpen"));
                    user.setAuthorizeClose(body.optString("AuthorizeClose"));
                    user.setDisclaimer(body.optString("Disclaimer"));
                    user.setAuthorizeTypeOpen(body.optString("AuthorizeTypeOpen"));
                    user.setAuthorizeTypeClose(body.optString("AuthorizeTypeClose"));

                    user.setNotifyURL(body.optString("NotifyURL"));
                    user.setRandomTimeStamp(body.optString("RandomTimeStamp"));
                    user.setRemark1(body.optString("Remark1"));

                    user.setRemark2(body.optString("Remark2"));
                    user.setRemark3(body.optString("Remark3"));
                    user.setSignInfo(body.optString("SignInfo"));
                    user.setRecordId(body.optString("RecordId"));

                    resultMap.put("status", 888);
                    resultMap.put("user", user);
                } else {
                    // Failure status is ResultCode unchanged, 0 when absent, with a fixed message
                    // when Message is blank.
                    int resultCode = body.optInt("ResultCode");
                    String message = body.optString("Message");

                    resultMap.put("status", resultCode);
                    if (!StringValidator.isBlank(message)) {
                        resultMap.put("message", message);
                    } else {
                        resultMap.put("message", "操作失败");
                    }
                }

            } catch (JSONException e) {
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据解析异常");
            }
        }
        return resultMap;
    }

    /**
     * 解析授权的返回结果
     */
    public static Map parseAuthorizeResult(String result) {
        // status is always stored as a String here, for example "88" or "103", unlike the Integer
        // statuses most other methods return.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {
            try {

                JSONObject body = new JSONObject(result);
                int resultCode = body.optInt("ResultCode");
                // On 88 the fields are copied under their server key names, including Message with
                // a capital M; the failure branch uses lower-case message.
                if (resultCode == 88) {
                    String authorizeType = body.optString("AuthorizeType");
                    String authorizeTypeClose = body.optString("AuthorizeTypeClose");
                    String authorizeTypeOpen = body.optString("AuthorizeTypeOpen");
                    String message = body.optString("Message");
                    String MoneymoremoreId = body.optString("MoneymoremoreId");
                    String PlatformMoneymoremore = body.optString("PlatformMoneymoremore");
                    String RandomTimeStamp = body.optString("RandomTimeStamp");
                    String Remark1 = body.optString("Remark1");
                    String Remark2 = body.optString("Remark2");
                    String Remark3 = body.optString("Remark3");
                    String SignInfo = body.optString("SignInfo");

                    resultMap.put("status", String.valueOf(resultCode));
                    resultMap.put("AuthorizeType", authorizeType);
                    resultMap.put("AuthorizeTypeClose", authorizeTypeClose);
                    resultMap.put("AuthorizeTypeOpen", authorizeTypeOpen);
                    resultMap.put("Message", message);
                    resultMap.put("MoneymoremoreId", MoneymoremoreId);
                    resultMap.put("PlatformMoneymoremore", PlatformMoneymoremore);
                    resultMap.put("RandomTimeStamp", RandomTimeStamp);
                    resultMap.put("Remark1", Remark1);
                    resultMap.put("Remark2", Remark2);
                    resultMap.put("Remark3", Remark3);
                    resultMap.put("SignInfo", SignInfo);
                } else {
                    resultMap.put("status", String.valueOf(resultCode));
                    String message = body.optString("Message");
                    if (!StringValidator.isBlank(message)) {
                        resultMap.put("message", body.optString("Message"));
                    } else {
                        resultMap.put("message", "授权失败，请重试");
                    }

                }

            } catch (JSONException e) {
                resultMap.put("status", String.valueOf(103));
                resultMap.put("message", "授权失败,数据异常");
            }

        } else {
            resultMap.put("status", String.valueOf(103));
            resultMap.put("message", "授权失败,数据异常");
        }
        return resultMap;
    }

    /**
     * 绑卡接口
     */
    public static Map parseCardBindInfo(String result) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (!StringValidator.isBlank(result)) {
            try {

                JSONObject body = new JSONObject(result);
                // A non-blank tempid marks success; it is stored through setMid and reported with
                // the Integer status 88.
                String rid = body.optString("tempid");
                if (!StringValidator.isBlank(rid)) {
                    AccountInfo user = new AccountInfo();
                    user.setMid(rid);
                    user.setFlag(body.optInt("flag"));
                    user.setMsgflag(body.optInt("msgflag"));
                    user.setCompanyName(body.optString("CompanyName"));
                    user.setPlatformName(body.optString("PlatformName"));
                    user.setPlatformAccount(body.optString("LoanPlatformAccount"));
                    user.setMddAccount(body.optString("MoneymoremoreAccount"));
                    user.setRealname(body.optString("RealName"));
                    user.setIdcard(body.optString("IdentificationNo"));
                    user.setAccountType(body.optString("AccountType"));
                    user.setBindType(body.optString("CardBindType"));
                    user.setBankName(body.optString("BankName"));
                    user.setCardNo(body.optString("CardNo"));
                    user.setCityInfo(body.optString("CityInfo"));
                    user.setBranchBankName(body.optString("BranchBankName"));
                    user.setCardType(body.optInt("cardType"));
                    user.setRemitState(body.optString("remitState"));
                    resultMap.put("status", 88);
                    resultMap.put("user", user);
                } else {

                    String ResultCode = body.optString("ResultCode");
                    String Message = body.optString("Message");
                    // status holds the raw ResultCode String when present, such as "12", but the
                    // Integer 103 when absent, so its type varies between branches.
                    resultMap.put("status", StringValidator.isBlank(ResultCode) ? 103 : ResultCode);
                    resultMap.put("message", StringValidator.isBlank(Message) ? "返回数据异常" : Message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                resultMap.put("status", 103);
                resultMap.put("message", "返回数据异常");

            }

        } else {
            resultMap.put("status", 103);
            resultMap.put("message", "返回数据异常");
        }
        return resultMap;
    }

    /**
     * 解析普通返回结果
     */
    public static Map parseCommonResult(String result) {
        // Status 100 marks blank or unparseable input; otherwise status is ResultCode as given, 0
        // when absent, and only the fallback message depends on whether it equals 88.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (StringValidator.isBlank(result)) {
            resultMap.put("status", 100);
            resultMap.put("message", "数据解析异常,请检查参数");
        } else {
            try {
                JSONObject body = new JSONObject(result);
                int resultCode = body.optInt("ResultCode");
                String message = body.optString("Message");

                if (88 == resultCode) {
                    resultMap.put("status", resultCode);
                    resultMap.put("message", StringValidator.isBlank(message) ? "成功" : message);

                } else {
                    resultMap.put("status", resultCode);
                    resultMap.put("message", StringValidator.isBlank(message) ? "失败" : message);
                }

            } catch (JSONException e) {
                resultMap.put("status", 100);
                resultMap.put("message", "数据解析异常,请检查参数");
            }
        }

        return resultMap;
    }

    /**
     * 解析实名认证所需的用户参数
     */
    public static Map parseRealNameInfo(String result) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (StringValidator.isBlank(result)) {
            resultMap.put("status", 100);
            resultMap.put("message", "实名认证获取信息失败,系统异常");

        } else {
            try {
                JSONObject body = new JSONObject(result);
                String rid = body.optString("tempid").toString();
                // A non-blank tempid marks success; it is stored through setMid, LoanType is read
                // with a capital L, and status is 888.
                if (!StringValidator.isBlank(rid)) {
                    AccountInfo user = new AccountInfo();
                    user.setMid(rid);
                    user.setLoanType(body.optInt("LoanType"));
                    user.setCompanyName(body.optString("CompanyName"));
                    user.setPlatformName(body.optString("PlatformName"));
                    user.setPlatformAccount(body.optString("LoanPlatformAccount"));
                    user.setMddAccount(body.optString("MoneymoremoreAccount"));
                    user.setRealname(body.optString("RealName"));
                    user.setIdcard(body.optString("IdentificationNo"));
                    user.setCardType(body.optInt("cardType"));
                    resultMap.put("status", 888);
                    resultMap.put("user", user);
                } else {

                    String ResultCode = body.optString("ResultCode");
                    String Message = body.optString("Message");
                    // Failure status is the raw ResultCode String, or the String "101" when
                    // absent, with a fixed message for a blank Message.
                    resultMap.put("status", StringValidator.isBlank(ResultCode) ? "101" : ResultCode);
                    resultMap.put("message", StringValidator.isBlank(Message) ? "服务端返回数据异常" : Message);
                }

            } catch (JSONException e) {
                // A non-JSON reply whose first character StringValidator.containsChinese accepts
                // is passed through unchanged as the message; any other unparseable text is
                // replaced with a fixed message.
                if (result != null && result.length() > 0) {
                    if (!StringValidator.containsChinese(result.substring(0, 1))) {
                        result = "数据异常";
                    }
                } else {
                    result = "数据异常";
                }

                resultMap.put("status", 100);
                resultMap.put("message", result);
            }
        }
        return resultMap;
    }

    /**
     * 解析授权所需的用户参数
     */
    public static Map parseLoanAccountInfo(String result) {
        // Same flow as parseRealNameInfo, but it reads loanType in lower case, sets no card type
        // and reports success as status 88 instead of 888.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (StringValidator.isBlank(result)) {
            resultMap.put("status", 100);
            resultMap.put("message", "授权失败,系统异常");

        } else {
            try {
                JSONObject body = new JSONObject(result);
                String rid = body.optString("tempid").toString();
                if (!StringValidator.isBlank(rid)) {
                    AccountInfo user = new AccountInfo();
                    user.setMid(rid);
                    user.setLoanType(body.optInt("loanType"));
                    user.setCompanyName(body.optString("CompanyName"));
                    user.setPlatformName(body.optString("PlatformName"));
                    user.setPlatformAccount(body.optString("LoanPlatformAccount"));
                    user.setMddAccount(body.optString("MoneymoremoreAccount"));
                    user.setRealname(body.optString("RealName"));
                    user.setIdcard(body.optString("IdentificationNo"));
                    resultMap.put("status", 88);
                    resultMap.put("user", user);
                } else {

                    String ResultCode = body.optString("ResultCode");
                    String Message = body.optString("Message");
                    resultMap.put("status", StringValidator.isBlank(ResultCode) ? "101" : ResultCode);
                    resultMap.put("message", StringValidator.isBlank(Message) ? "服务端返回数据异常" : Message);
                }

            } catch (JSONException e) {
                // As in parseRealNameInfo, plain text starting with Chinese is kept as the message
                // and anything else is replaced.
                if (result != null && result.length() > 0) {
                    if (!StringValidator.containsChinese(result.substring(0, 1))) {
                        result = "数据异常";
                    }
                } else {
                    result = "数据异常";
                }
                resultMap.put("status", 100);
                resultMap.put("message", result);

            }
        }
        return resultMap;
    }

    /**
     * 解析普通返回结果
     */
    public static Map parseSimpleResult(String result) {
        // Same logic as parseCommonResult: 100 for blank or unparseable input, otherwise
        // ResultCode as status with a fallback message chosen by whether it equals 88.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (StringValidator.isBlank(result)) {
            resultMap.put("status", 100);
            resultMap.put("message", "数据解析异常,请检查参数");

        } else {
            try {
                JSONObject body = new JSONObject(result);
                int resultCode = body.optInt("ResultCode");
                String message = body.optString("Message");

                if (88 == resultCode) {
                    resultMap.put("status", resultCode);
                    resultMap.put("message", StringValidator.isBlank(message) ? "成功" : message);

                } else {
                    resultMap.put("status", resultCode);
                    resultMap.put("message", StringValidator.isBlank(message) ? "失败" : message);
                }

            } catch (JSONException e) {
                resultMap.put("status", 100);
                resultMap.put("message", "数据解析异常,请检查参数");
            }
        }
        return resultMap;
    }

    public static List parseNameCodeList(String result) {
        // Blank input returns null, but a parse failure returns an empty list, because the list is
        // created before the JSON array is parsed.
        List<Province> provinceList = null;
        if (!StringValidator.isBlank(result)) {
            try {
                provinceList = new ArrayList<>();
                JSONArray provinceArray = new JSONArray(result);
                for (int i = 0; i < provinceArray.length(); i++) {
                    // Each element is taken as text, stripped of brackets and double quotes, then
                    // split at the comma; for example ["A","01"] becomes A,01, giving name A and
                    // code 01.
                    String str = provinceArray.optString(i);
                    str = str.replace("[", "");
                    str = str.replace("]", "");
                    str = str.replace("\"", "");
                    str = str.replace("\"", "");
                    // An element without a comma leaves str2 with one entry, and reading index 1
                    // throws an exception that is not caught here.
                    String[] str2 = str.split(",");
                    Province province = new Province();
                    province.setName(str2[0]);
                    province.setCode(str2[1]);
                    provinceList.add(province);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return provinceList;
    }

    public String toJson(Object obj) {
        // Delegates to the static GsonHelper, which is assigned only when the constructor runs.
        return jsonHelper.toJson(obj);
    }

    public Map parseOpenAccountResult(String result) {
        // Every path assigns a new map before returning, so the method never returns null even
        // though the variable starts as null; results use the code key, not status.
        Map<String, Object> resultMap = null;
        if (!StringValidator.isBlank(result)) {
            try {
                JSONObject body = new JSONObject(result);
                // The map is created only after parsing succeeds; the catch builds its own map for
                // the failure case.
                resultMap = new HashMap<String, Object>();
                int resultCode = body.optInt("ResultCode");
                // 88 is the only success code and also the only case that copies the account id
                // and number; both branches fall back to fixed messages when Message is blank.
                if (resultCode == 88) {
                    resultMap.put("code", 88);
                    String message = StringValidator.isBlank(body.optString("Message")) ? "示例支付开户成功" : body.optString("Message");
                    resultMap.put("MoneymoremoreId", body.optString("MoneymoremoreId"));
                    resultMap.put("AccountNumber", body.optString("AccountNumber"));
                    resultMap.put("message", message);
                } else {
                    String message = StringValidator.isBlank(body.optString("Message")) ? "示例支付开户失败" : body.optString("Message");
                    resultMap.put("code", resultCode);
                    resultMap.put("message", message);
                }

            } catch (JSONException e) {
                resultMap = new HashMap<String, Object>();
                resultMap.put("code", 103);
                resultMap.put("message", "示例支付数据解析异常");
            }

        } else {
            resultMap = new HashMap<String, Object>();
            resultMap.put("code", 103);
            resultMap.put("message", "示例支付数据解析异常");
        }
        return resultMap;
    }
}
