/*
 * Defines int constants grouped into public static final nested classes, so code elsewhere can
 * write Resources.Id.email or Resources.Layout.item_bank instead of the number. There are no
 * methods, and every field is static and final. Almost every field is a compile-time constant int,
 * so the compiler copies its value into any class that reads it. Only Styleable holds arrays. Its
 * index constants point into those arrays, and the array elements repeat numbers declared in Attr,
 * so those two classes must change together.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * a public no-argument one. No instance is ever needed, because every member is static. Inside
 * this class, the nested names String and Integer hide java.lang.String and java.lang.Integer. Any
 * code added here must write java.lang.String or java.lang.Integer to mean the standard types.
 */
public final class Resources {
    /**
     * Each field here is a constant variable, so reading Resources.Id.x compiles to the literal
     * number and does not load Id at run time. Because the values are inlined, editing a number
     * here has no effect on an already compiled caller until that caller is recompiled too. Fields
     * are in neither name nor value order: action_settings is 2131559059 and the next field,
     * amount_layout, is 2131558900. A search by value must therefore scan the whole class.
     */
    public static final class Id
    {
      /**
       * Each constant can serve as a case label in a switch. A switch whose labels come from this
       * class would fail to compile if two of those labels held the same number. A new or edited
       * value must therefore differ from every value it shares a switch with.
       */
      public static final int action_settings = 2131559059;
  
      public static final int amount_layout = 2131558900;
  
      public static final int amount_text = 2131558901;
  
      public static final int answer_layout = 2131558914;
  
      public static final int auth_info_layout = 2131558874;
  
      public static final int auth_layout = 2131558599;
  
      public static final int bank = 2131558730;
  
      public static final int bank_layout = 2131558729;
  
      public static final int bank_spinner = 2131558732;
  
      public static final int bank_text = 2131558731;
  
      public static final int bind_listview = 2131558633;
  
      public static final int bind_relative_layout = 2131558609;
  
      public static final int bind_scroll_view = 2131558608;
  
      public static final int bind_title_layout = 2131558772;
  
      public static final int card_info_layout = 2131558788;
  
      public static final int cardno_layout = 2131558758;
  
      public static final int choose_image = 2131558913;
  
      public static final int choose_question = 2131558912;
  
      public static final int city_info = 2131558735;
  
      public static final int city_info_text = 2131558734;
  
      public static final int city_layout = 2131558740;
  
      public static final int city_selecter = 2131558742;
  
      public static final int code_name = 2131558776;
  
      public static final int company_name_layout = 2131558712;
  
      public static final int company_name_text = 2131558713;
  
      public static final int dialog_layout = 2131558948;
  
      public static final int dialog_scroll_view = 2131558947;
  
      /**
       * The name email also exists in String, with value 2131165389. Statically importing both
       * Id.* and String.* makes a bare email ambiguous, and the compile fails wherever it is used.
       * Qualify it as Id.email or String.email.
       */
      public static final int email = 2131558775;
  
      public static final int id_card_text = 2131558612;
  
      public static final int email_input_layout = 2131558682;
  
      public static final int email_inputcode_layout = 2131558685;
  
      public static final int emial_main_layout = 2131558679;
  
      public static final int explain = 2131558722;
  
      public static final int explain_layout = 2131558721;
  
      public static final int id_card = 2131558611;
  
      public static final int idcard_info_layout = 2131558695;
  
      public static final int idcard_temp_layout = 2131558628;
  
      public static final int image_code_layout = 2131558665;
  
      public static final int imq_but_layout = 2131558942;
  
      public static final int imq_line = 2131558941;
  
      public static final int imq_main_layout = 2131558939;
  
      public static final int item_bottom_layout = 2131558905;
  
      public static final int item_top_layout = 2131558902;
  
      /**
       * Three classes declare a field named line: Id (2131558672), Drawable2 (2130837766) and
       * Style (2131296702). Only the class prefix decides which of these numbers a caller gets.
       */
      public static final int line = 2131558672;
  
      public static final int login_psd_align = 2131558765;
  
      public static final int login_title_layout = 2131558697;
  
      public static final int mdd_account_layout = 2131558718;
  
      public static final int mdd_account_text = 2131558719;
  
      public static final int mdd_card_info_layout = 2131558757;
  
      public static final int mdd_email_text = 2131558683;
  
      public static final int mdd_info_layout = 2131558753;
  
      /**
       * Drawable2 also declares mdd_logo, with the different value 2130837794. Code that swaps Id
       * for Drawable2 in a qualified name compiles but reads a different number.
       */
      public static final int mdd_logo = 2131558965;
  
      public static final int mdd_private_key = 2131558958;
  
      public static final int mdd_public_key = 2131558955;
  
      public static final int mdd_user_info_layout = 2131558756;
  
      public static final int message_code_edit = 2131558778;
  
      public static final int message_show_layout = 2131558613;
  
      public static final int mobile_input_layout = 2131558669;
  
      public static final int mobile_msg_text = 2131558617;
  
      public static final int my_scroll_view = 2131558690;
  
      public static final int paltform_text = 2131558798;
  
      public static final int pay_psd_align = 2131558768;
  
      public static final int pay_title_layout = 2131558699;
  
      public static final int plat_account_text = 2131558601;
  
      public static final int plat_layout = 2131558952;
  
      public static final int plat_text = 2131558953;
  
      public static final int platform_info_layout = 2131558610;
  
      public static final int platform_layout = 2131558600;
  
      public static final int platform_name_layout = 2131558590;
  
      public static final int pro_layout = 2131558737;
  
      public static final int pro_selecter = 2131558739;
  
      public static final int private_key_text = 2131558959;
  
      public static final int public_key_text = 2131558956;
  
      public static final int question_1 = 2131558909;
  
      public static final int question_linear_layout = 2131558908;
  
      public static final int question_title_layout = 2131558770;
  
      public static final int recharge_layout = 2131558708;
  
      public static final int register_mdd_name = 2131558614;
  
      public static final int register_relative_layout = 2131558664;
  
      public static final int register_scroll_view = 2131558663;
  
      public static final int register_title = 2131558762;
  
      public static final int send_email = 2131558783;
  
      public static final int send_email_code_layout = 2131558785;
  
      public static final int send_emal_layout = 2131558782;
  
      public static final int send_msg_code = 2131558780;
  
      public static final int send_voice_code = 2131558781;
  
      public static final int sendmsg_layout = 2131558777;
  
      public static final int sendmsgbtn_layout = 2131558779;
  
      public static final int set_bind_layout = 2131558773;
  
      public static final int set_question_layout = 2131558769;
  
      public static final int set_question_text = 2131558771;
  
      public static final int slidebutton = 2131558784;
  
      public static final int status_layout = 2131558876;
  
      public static final int statement = 2131558606;
  
      public static final int temp_layout = 2131558624;
  
      public static final int test = 2131558707;
  
      public static final int title_text = 2131558817;
  
      public static final int toast_Layout = 2131558750;
  
      public static final int toast_btn_layout = 2131558962;
  
      public static final int tv_tip = 2131558751;
  
      public static final int url_layout = 2131558949;
  
      public static final int url_text = 2131558950;
  
      public static final int user_email_layout = 2131558802;
  
      public static final int user_idcard_text = 2131558886;
  
      public static final int user_lyaout = 2131558882;
  
      public static final int user_logid_psd_edit = 2131558637;
  
      public static final int user_login_layout = 2131558635;
  
      public static final int user_login_psd = 2131558636;
  
      public static final int user_name_text = 2131558884;
  
      public static final int username_em_text = 2131558626;
  
      public static final int username_temp_layout = 2131558625;
  
      public static final int account_username = 2131558592;
  
      public static final int account_listview = 2131558593;
  
      public static final int pay_psd_layout = 2131558594;
  
      public static final int password = 2131558595;
  
      public static final int password_edit = 2131558596;
  
      public static final int submit = 2131558597;
  
      public static final int transter_layout = 2131558589;
  
      public static final int platform_name_text = 2131558649;
  
      public static final int platform_name = 2131558650;
  
      public static final int mdd_widthdraw_mainlayout = 2131558651;
  
      public static final int withdraw_layout = 2131558647;
  
      public static final int deposit_title = 2131558646;
  
      public static final int wait_image = 2131558645;
  
      public static final int wait_text = 2131558644;
  
      public static final int wait_layout = 2131558643;
  
      public static final int controller_title = 2131558642;
  
      public static final int bind_submit_btn = 2131558641;
  
      public static final int login_psd = 2131558640;
  
      public static final int login_psd_layout = 2131558638;
  
      public static final int login = 2131558639;
  
      public static final int line_2 = 2131558634;
  
      public static final int line_1 = 2131558632;
  
      public static final int bind_message = 2131558631;
  
      public static final int idcard_em = 2131558630;
  
      public static final int message_text = 2131558945;
  
      public static final int imq_message_text = 2131558940;
  
      public static final int imq_enter = 2131558943;
  
      public static final int imq_cancel = 2131558944;
  
      public static final int enter_btn = 2131558946;
  
      public static final int popup_text = 2131558966;
  
      public static final int popup_image = 2131558967;
  
      public static final int toast_enter_btn = 2131558963;
  
      public static final int toast_cancel_btn = 2131558964;
  
      public static final int toast_message = 2131558961;
  
      public static final int private_key_edit = 2131558960;
  
      public static final int public_key_edit = 2131558957;
  
      public static final int plat_edit = 2131558954;
  
      public static final int url_edit = 2131558951;
  
      public static final int quest_three = 2131558705;
  
      public static final int quest_two = 2131558704;
  
      public static final int quest_one = 2131558703;
  
      public static final int tv_space = 2131558698;
  
      public static final int pay_psd = 2131558766;
  
      public static final int login_password = 2131558763;
  
      public static final int register_finish_title = 2131558662;
  
      public static final int code_image = 2131558667;
  
      public static final int input_image_code = 2131558666;
  
      public static final int input_mobile_layout = 2131558668;
  
      public static final int mdd_mobile_text = 2131558670;
  
      public static final int mdd_mobile_edit = 2131558671;
  
      public static final int mdd_msgcode_edit = 2131558674;
  
      public static final int mdd_send_msg_layout = 2131558675;
  
      public static final int send_msgcode_btn = 2131558676;
  
      public static final int send_voice_btn = 2131558677;
  
      public static final int time_button = 2131558678;
  
      public static final int mdd_email_edit = 2131558684;
  
      public static final int mdd_emailcode_layout = 2131558686;
  
      public static final int send_emailcode_btn = 2131558687;
  
      public static final int register_submit = 2131558688;
  
      public static final int register_first_title = 2131558689;
  
      public static final int close_layout = 2131558605;
  
      public static final int open_layout = 2131558604;
  
      public static final int auth_status_layout = 2131558603;
  
      public static final int plat_account = 2131558602;
  
      public static final int account = 2131558591;
  
      public static final int idcard = 2131558726;
  
      public static final int cardno = 2131558744;
  
      public static final int moneymoremore_name = 2131558755;
  
      public static final int moneymoremore = 2131558754;
  
      public static final int mdd_mobile_layout = 2131558761;
  
      public static final int expandeimg = 2131558752;
  
      public static final int user_info_layout = 2131558692;
  
      public static final int user_name = 2131558885;
  
      public static final int card_no = 2131558759;
  
      public static final int user_idcard = 2131558887;
  
      public static final int bottom_item_text = 2131558906;
  
      public static final int item_name = 2131558889;
  
      public static final int item_card = 2131558890;
  
      public static final int company_name = 2131558714;
  
      public static final int cardno_edit = 2131558760;
  
      public static final int platform_account = 2131558717;
  
      public static final int amount = 2131558746;
  
      public static final int recharge_title = 2131558749;
  
      public static final int recharge_submit = 2131558748;
  
      public static final int message = 2131558747;
  
      public static final int branchbankname = 2131558743;
  
      public static final int bank_type_spinner = 2131558728;
  
      public static final int bank_name = 2131558537;
  
      /**
       * bank_type here is 2131558538, while String.bank_type is 2131165308. As with the other
       * shared names, the two are unrelated numbers that only share a spelling.
       */
      public static final int bank_type = 2131558538;
  
      public static final int card_text = 2131558892;
  
      public static final int mdd_name = 2131558899;
  
      public static final int mdd_name_layout = 2131558800;
  
      public static final int selecter = 2131558888;
  
      public static final int question_edit = 2131558911;
  
      public static final int bottom_item_edit = 2131558907;
  
      public static final int text = 2131558917;
  
      public static final int mdd_slide = 2131558918;
  
      public static final int choose = 2131558919;
  
      public static final int answer_text = 2131558915;
  
      public static final int answer_edit = 2131558916;
  
      public static final int quest_one_spinner = 2131558910;
  
      public static final int question_layout = 2131558700;
  
      public static final int card_list = 2131558796;
  
      public static final int card_title = 2131558795;
  
      public static final int line_10 = 2131558794;
  
      public static final int code_text = 2131558894;
  
      public static final int city_name = 2131558893;
  
      public static final int enter_bind_card = 2131558787;
  
      public static final int main_bank_layout = 2131558880;
  
      public static final int main_card_info_layout = 2131558790;
  
      public static final int user_maininfo_layout = 2131558786;
  
      public static final int line_9 = 2131558793;
  
      public static final int line_8 = 2131558792;
  
      public static final int line_7 = 2131558791;
  
      public static final int line_6 = 2131558789;
  
      public static final int idcard_em_text = 2131558629;
  
      public static final int email_bind_layout = 2131558619;
  
      public static final int mobile_bind_layout = 2131558616;
  
      public static final int email_bind = 2131558621;
  
      public static final int mobile_emai_bind = 2131558622;
  
      public static final int register_mdd_name_text = 2131558615;
  
      public static final int username_em = 2131558627;
  
      public static final int user_email_edit = 2131558805;
  
      public static final int toggle_btn = 2131558804;
  
      public static final int email_message = 2131558803;
  
      public static final int mdd_idcard_layout = 2131558801;
  
      public static final int register_linear_layout = 2131558696;
  
      public static final int submit_btn = 2131558701;
  
      public static final int bind_title = 2131558607;
  
      public static final int userinfo_title = 2131558797;
  
      public static final int platform_account_text = 2131558716;
  
      public static final int platform_account_layout = 2131558715;
  
      public static final int band_card_type_layout = 2131558727;
  
      public static final int city_realitive_layout = 2131558733;
  
      public static final int province_spinner = 2131558738;
  
      public static final int city_spinner = 2131558741;
  
      public static final int city_linear_layout = 2131558736;
  
      public static final int mobile = 2131558745;
  
      public static final int name_layout = 2131558896;
  
      public static final int mdd_name_text = 2131558898;
  
      public static final int name = 2131558693;
  
      public static final int send_code = 2131558895;
  
      public static final int three_title = 2131558706;
  
      public static final int email_msg_text = 2131558620;
  
      public static final int left_btn = 2131558816;
  
      public static final int right_btn = 2131558818;
  
      public static final int mobile_bind = 2131558618;
  
      public static final int remit_explain = 2131558724;
  
      public static final int email_code_layout = 2131558681;
  
      public static final int transter_title = 2131558587;
  
      public static final int authorization_title = 2131558598;
  
      public static final int account_amount = 2131558656;
  
      public static final int account_bank = 2131558653;
  
      public static final int account_cardno = 2131558654;
  
      public static final int account_fee = 2131558658;
  
      public static final int account_info_layout = 2131558883;
  
      public static final int account_layout = 2131558648;
  
      public static final int account_reallaccount = 2131558660;
  
      public static final int account_scroll = 2131558588;
  
      public static final int account_user = 2131558652;
  
      public static final int auth_1 = 2131558877;
  
      public static final int auth_2 = 2131558878;
  
      public static final int auth_3 = 2131558879;
  
      public static final int bank_image = 2131558881;
  
      public static final int base_title = 2131558702;
  
      public static final int bind_em_message = 2131558623;
  
      public static final int bind_quick_btn = 2131558710;
  
      public static final int bind_remit_btn = 2131558711;
  
      public static final int card = 2131558891;
  
      public static final int choose_btn_layout = 2131558709;
  
      public static final int email_side_layout = 2131558680;
  
      public static final int explain_text = 2131558723;
  
      public static final int image = 2131558480;
  
      public static final int line1 = 2131558764;
  
      public static final int line2 = 2131558767;
  
      public static final int line3 = 2131558774;
  
      public static final int line_3 = 2131558655;
  
      public static final int line_4 = 2131558657;
  
      public static final int line_5 = 2131558659;
  
      public static final int loan_order_layout = 2131558897;
  
      public static final int main_layout = 2131558691;
  
      public static final int mdd_account = 2131558720;
  
      public static final int mdd_msg_code_layout = 2131558673;
  
      public static final int name_text = 2131558694;
  
      public static final int paltform_name = 2131558799;
  
      public static final int send_msg_image = 2131558969;
  
      public static final int send_msg_text = 2131558968;
  
      public static final int status_text = 2131558875;
  
      public static final int top_item_edit = 2131558904;
  
      public static final int top_item_text = 2131558903;
  
      /**
       * String declares username as 2131165950. This Id field, 2131558725, is a separate constant,
       * and both compile under the bare name username when only one of the classes is imported.
       */
      public static final int username = 2131558725;
  }
  
  /**
   * Declares a single constant. Because this class hides java.lang.Integer inside Resources, code
   * placed here that calls Integer.parseInt fails to compile, since this nested class has no such
   * method. Such code must write java.lang.Integer.parseInt.
   */
  public static final class Integer
  {
    public static final int enter_id = 2131361799;
  }
  
  /**
   * The names here overlap with other classes while the values differ. For example, choose is
   * 2130837665 here and 2131558919 in Id, and selecter is 2130837850 here and 2131558888 in Id.
   * Always qualify with the class name.
   */
  public static final class Drawable2
  {
    public static final int anim_wait = 2130837593;
  
    public static final int auth_context = 2130837598;
  
    public static final int auth_title = 2130837599;
  
    public static final int backage = 2130837604;
  
    /**
     * The bank_ fields run from 1 to 32, with 6, 14, 16 and 30 absent. Code that builds a field
     * name from a number through reflection gets a NoSuchFieldException from getField for those
     * four.
     */
    public static final int bank_1 = 2130837605;
  
    public static final int bank_10 = 2130837606;
  
    public static final int bank_11 = 2130837607;
  
    public static final int bank_12 = 2130837608;
  
    public static final int bank_13 = 2130837609;
  
    public static final int bank_15 = 2130837610;
  
    public static final int bank_17 = 2130837611;
  
    public static final int bank_18 = 2130837612;
  
    public static final int bank_19 = 2130837613;
  
    /**
     * bank_2 is 2130837614, one above bank_19 at 2130837613. The values follow the names sorted as
     * text (bank_1, bank_10 to bank_19, then bank_2), not the numeric suffix. Arithmetic on the
     * suffix therefore does not give the value.
     */
    public static final int bank_2 = 2130837614;
  
    public static final int bank_20 = 2130837615;
  
    public static final int bank_21 = 2130837616;
  
    public static final int bank_22 = 2130837617;
  
    public static final int bank_23 = 2130837618;
  
    public static final int bank_24 = 2130837619;
  
    public static final int bank_25 = 2130837620;
  
    public static final int bank_26 = 2130837621;
  
    public static final int bank_27 = 2130837622;
  
    public static final int bank_28 = 2130837623;
  
    public static final int bank_29 = 2130837624;
  
    public static final int bank_3 = 2130837625;
  
    public static final int bank_31 = 2130837626;
  
    public static final int bank_32 = 2130837627;
  
    public static final int bank_4 = 2130837628;
  
    public static final int bank_5 = 2130837629;
  
    public static final int bank_7 = 2130837630;
  
    public static final int bank_8 = 2130837631;
  
    public static final int bank_9 = 2130837632;
  
    public static final int bg_icon_main_item = 2130837633;
  
    public static final int bg_item_bottom = 2130837634;
  
    /**
     * bg_main_item is 2130837901, far above its neighbours 2130837634 and 2130837637. The position
     * of a field in this class says nothing about its value.
     */
    public static final int bg_main_item = 2130837901;
  
    public static final int bind_quick = 2130837637;
  
    public static final int bind_quick_on = 2130837638;
  
    public static final int bind_remit = 2130837639;
  
    public static final int bind_remit_on = 2130837640;
  
    public static final int br_next = 2130837655;
  
    public static final int br_prev = 2130837656;
  
    public static final int btn_back = 2130837657;
  
    public static final int btn_selecter = 2130837658;
  
    public static final int choose = 2130837665;
  
    public static final int city_seleter = 2130837666;
  
    public static final int edit_back = 2130837681;
  
    public static final int enter_btn_nor = 2130837691;
  
    public static final int enter_btn_sel = 2130837692;
  
    public static final int ic_launcher = 2130837713;
  
    public static final int img_context_back = 2130837722;
  
    public static final int imq_arrow = 2130837724;
  
    public static final int imq_base_bg = 2130837725;
  
    public static final int imq_cb_on = 2130837726;
  
    public static final int imq_dialog_bg = 2130837727;
  
    public static final int imq_dialog_wait_bg = 2130837728;
  
    public static final int imq_down = 2130837729;
  
    public static final int imq_image_back = 2130837730;
  
    public static final int imq_image_cb_normal = 2130837731;
  
    public static final int imq_image_noselect = 2130837732;
  
    public static final int imq_image_select = 2130837733;
  
    public static final int imq_image_ssp_queding_btn = 2130837734;
  
    public static final int imq_item_bg = 2130837735;
  
    public static final int imq_item_expandable = 2130837736;
  
    public static final int imq_lion_yellow = 2130837737;
  
    /**
     * imq_loading_01 through imq_loading_06 hold 2130837738 through 2130837743 in steps of one. So
     * _04 equals _01 plus 3, but only while the six numbers stay contiguous. Editing one of them
     * breaks any code that derives the others by offset.
     */
    public static final int imq_loading_01 = 2130837738;
  
    public static final int imq_loading_02 = 2130837739;
  
    public static final int imq_loading_03 = 2130837740;
  
    public static final int imq_loading_04 = 2130837741;
  
    public static final int imq_loading_05 = 2130837742;
  
    public static final int imq_loading_06 = 2130837743;
  
    public static final int imq_no_photo = 2130837744;
  
    public static final int imq_nor = 2130837745;
  
    public static final int imq_right = 2130837746;
  
    public static final int imq_sel = 2130837747;
  
    public static final int imq_selecter_btn = 2130837748;
  
    public static final int imq_wait_go = 2130837749;
  
    public static final int imq_wait_to = 2130837750;
  
    public static final int imte_bg_logo = 2130837751;
  
    public static final int input = 2130837753;
  
    public static final int item_left_and_right = 2130837754;
  
    public static final int item_main108 = 2130837755;
  
    public static final int item_main160 = 2130837756;
  
    public static final int item_main300 = 2130837757;
  
    public static final int item_main_bottom = 2130837758;
  
    public static final int item_main_top = 2130837759;
  
    public static final int line = 2130837766;
  
    /**
     * loading_01 through loading_06 run from 2130837768 to 2130837773, contiguous like the
     * imq_loading set. They are 30 higher, so the two sets never overlap.
     */
    public static final int loading_01 = 2130837768;
  
    public static final int loading_02 = 2130837769;
  
    public static final int loading_03 = 2130837770;
  
    public static final int loading_04 = 2130837771;
  
    public static final int loading_05 = 2130837772;
  
    public static final int loading_06 = 2130837773;
  
    public static final int mdd_bg_popup = 2130837777;
  
    public static final int mdd_bg_setup = 2130837778;
  
    public static final int mdd_btn_close = 2130837779;
  
    public static final int mdd_btn_open = 2130837780;
  
    public static final int mdd_dialog_cancel_nor_max = 2130837781;
  
    public static final int mdd_dialog_cancel_nor_xmax = 2130837782;
  
    public static final int mdd_dialog_cancel_sel_max = 2130837783;
  
    public static final int mdd_dialog_cancel_sel_xmax = 2130837784;
  
    public static final int mdd_dialog_enter_nor_max = 2130837785;
  
    public static final int mdd_dialog_enter_nor_xmax = 2130837786;
  
    public static final int mdd_dialog_enter_sel_max = 2130837787;
  
    public static final int mdd_dialog_enter_sel_xmax = 2130837788;
  
    public static final int mdd_dialog_message_enter_nor = 2130837789;
  
    public static final int mdd_dialog_message_enter_sel = 2130837790;
  
    public static final int mdd_dialog_message_top = 2130837791;
  
    public static final int mdd_dialog_top_max = 2130837792;
  
    public static final int mdd_dialog_top_xmax = 2130837793;
  
    public static final int mdd_logo = 2130837794;
  
    public static final int mdd_selecter_cancel_max = 2130837795;
  
    public static final int mdd_selecter_cancel_xmax = 2130837796;
  
    public static final int mdd_selecter_enter_btn = 2130837797;
  
    public static final int mdd_selecter_enter_max = 2130837798;
  
    public static final int mdd_selecter_enter_xmax = 2130837799;
  
    public static final int mdd_selecter_leftbtn = 2130837800;
  
    public static final int mdd_selecter_message = 2130837801;
  
    public static final int mdd_selecter_rightbtn = 2130837802;
  
    public static final int next_btn = 2130837818;
  
    public static final int no_photo = 2130837819;
  
    public static final int no_selecter = 2130837820;
  
    public static final int noselect = 2130837821;
  
    public static final int pre_btn = 2130837825;
  
    /**
     * progress_flower_1 through progress_flower_8 are 2130837834 through 2130837841, eight
     * contiguous values. Frame n is 2130837833 plus n for n from 1 to 8.
     */
    public static final int progress_flower_1 = 2130837834;
  
    public static final int progress_flower_2 = 2130837835;
  
    public static final int progress_flower_3 = 2130837836;
  
    public static final int progress_flower_4 = 2130837837;
  
    public static final int progress_flower_5 = 2130837838;
  
    public static final int progress_flower_6 = 2130837839;
  
    public static final int progress_flower_7 = 2130837840;
  
    public static final int progress_flower_8 = 2130837841;
  
    public static final int questions = 2130837843;
  
    public static final int select = 2130837849;
  
    public static final int selecter = 2130837850;
  
    public static final int sub_btn_back = 2130837870;
  
    public static final int title_back = 2130837883;
  
    public static final int user = 2130837900;
  }
  
  /**
   * Holds two constants, main at 2131623936 and name_authorization at 2131623937, exactly one
   * apart.
   */
  public static final class Raw
  {
    public static final int main = 2131623936;
  
    public static final int name_authorization = 2131623937;
  }
  
  /**
   * The numbers are not a dense range. activity_register (2130968662) is listed before
   * activity_recharge (2130968661) even though its value is larger, and no field here holds
   * 2130968656. Code must not index by subtracting the first value.
   */
  public static final class Layout
  {
    public static final int activity_account = 2130968651;
  
    public static final int activity_authorization = 2130968652;
  
    public static final int activity_bind = 2130968653;
  
    public static final int activity_controller = 2130968654;
  
    public static final int activity_deposit = 2130968655;
  
    public static final int activity_mddregisterfinish = 2130968657;
  
    public static final int activity_mddregisterfirst = 2130968658;
  
    public static final int activity_mddsecurity = 2130968659;
  
    public static final int activity_name_authorization = 2130968660;
  
    public static final int activity_register = 2130968662;
  
    public static final int activity_recharge = 2130968661;
  
    public static final int activity_threeinone = 2130968663;
  
    public static final int activity_usercard = 2130968664;
  
    public static final int activity_userinfo = 2130968665;
  
    /**
     * Id also declares base_title, as 2131558702. This Layout constant is 2130968669, so the two
     * cannot be interchanged.
     */
    public static final int base_title = 2130968669;
  
    public static final int item_auth = 2130968699;
  
    public static final int item_bank = 2130968700;
  
    public static final int item_bind = 2130968701;
  
    public static final int item_bind_layout = 2130968702;
  
    public static final int item_city_list = 2130968703;
  
    public static final int item_code = 2130968704;
  
    public static final int item_input = 2130968705;
  
    public static final int item_loan_list = 2130968706;
  
    public static final int item_main_area = 2130968707;
  
    public static final int item_msgtitle = 2130968708;
  
    public static final int item_question = 2130968709;
  
    public static final int item_questlayout = 2130968710;
  
    public static final int item_recharge_edit = 2130968711;
  
    public static final int item_recharge_text = 2130968712;
  
    public static final int item_register = 2130968713;
  
    public static final int item_side = 2130968714;
  
    public static final int item_usercar_list = 2130968715;
  
    public static final int mdd_base_codeitem = 2130968721;
  
    public static final int mdd_base_edititem = 2130968722;
  
    public static final int mdd_base_textitem = 2130968723;
  
    public static final int mdd_dialog_default = 2130968724;
  
    public static final int mdd_dialog_message = 2130968725;
  
    public static final int mdd_dialog_setting = 2130968726;
  
    public static final int mdd_dialog_toast = 2130968727;
  
    public static final int mdd_dialog_wait = 2130968728;
  
    public static final int mdd_popup_internet = 2130968729;
  
    public static final int mdd_popup_msg = 2130968730;
  }
  
  /**
   * Inside Resources, this class hides java.lang.String. A field declared here as String s would
   * have this nested class as its type, and a string literal could not be assigned to it. Every
   * field in the class is an int, and the class has no method that turns a field into text.
   */
  public static final class String
  {
    public static final int action_settings = 2131165228;
  
    public static final int amount = 2131165229;
  
    public static final int amount_info = 2131165230;
  
    public static final int app_name = 2131165235;
  
    public static final int authorization_submit = 2131165251;
  
    /**
     * Color2 also declares back, as 2131492882. This String.back is 2131165302.
     */
    public static final int back = 2131165302;
  
    public static final int back_message = 2131165303;
  
    public static final int bank = 2131165304;
  
    public static final int bank_card = 2131165305;
  
    public static final int bank_card_type = 2131165306;
  
    public static final int bank_mobile = 2131165307;
  
    public static final int bank_type = 2131165308;
  
    public static final int bind_title = 2131165340;
  
    public static final int bind_bymessage = 2131165332;
  
    public static final int bind_email = 2131165334;
  
    public static final int bind_else_message = 2131165333;
  
    public static final int bind_message = 2131165335;
  
    public static final int bind_mobile_email = 2131165336;
  
    public static final int bind_quick = 2131165337;
  
    public static final int bind_remit = 2131165338;
  
    public static final int bind_submit = 2131165339;
  
    public static final int account = 2131165204;
  
    public static final int account_submit = 2131165219;
  
    /**
     * Attr also declares status, as 2130772234, and that value is copied into
     * Styleable.SlideButton. This String.status, 2131165858, plays no part in that array.
     */
    public static final int status = 2131165858;
  
    public static final int open = 2131165635;
  
    public static final int close = 2131165354;
  
    public static final int pro = 2131165690;
  
    public static final int city = 2131165353;
  
    public static final int province = 2131165744;
  
    public static final int dialog_message = 2131165386;
  
    public static final int username = 2131165950;
  
    public static final int explain = 2131165429;
  
    public static final int idcard = 2131165468;
  
    public static final int company_name = 2131165356;
  
    public static final int platform_name = 2131165686;
  
    public static final int mdd_name = 2131165587;
  
    public static final int warm_prompt = 2131165952;
  
    public static final int remit_text = 2131165818;
  
    public static final int hello_world = 2131165449;
  
    public static final int register_error = 2131165798;
  
    public static final int name = 2131165628;
  
    public static final int login_psd = 2131165574;
  
    public static final int pay_psd = 2131165638;
  
    public static final int send_msg_code = 2131165841;
  
    public static final int send = 2131165837;
  
    public static final int send_voice_message = 2131165846;
  
    /**
     * Attr.time, 2130772298, is the value stored in Styleable.TimeButton[1]. This String.time,
     * 2131165862, is a different number with the same name.
     */
    public static final int time = 2131165862;
  
    public static final int wait_text = 2131165951;
  
    public static final int second = 2131165836;
  
    public static final int recharge_submit = 2131165787;
  
    public static final int moble_people = 2131165596;
  
    public static final int check = 2131165352;
  
    public static final int nocheck = 2131165633;
  
    public static final int show_bank = 2131165857;
  
    public static final int set_question_choose = 2131165851;
  
    /**
     * question_1 to question_3 run from 2131165770 to 2131165772 in steps of one. question_choose
     * and question_hint continue the run at 2131165773 and 2131165774.
     */
    public static final int question_1 = 2131165770;
  
    public static final int question_2 = 2131165771;
  
    public static final int question_3 = 2131165772;
  
    public static final int question_choose = 2131165773;
  
    public static final int question_hint = 2131165774;
  
    public static final int answer = 2131165231;
  
    public static final int answer_1 = 2131165232;
  
    public static final int set_bind = 2131165847;
  
    public static final int no_login_psd = 2131165631;
  
    /**
     * flag_1 through flag_5 hold 2131165443 through 2131165447, so flag_n is 2131165442 plus n for
     * n from 1 to 5, while the numbers stay contiguous.
     */
    public static final int flag_1 = 2131165443;
  
    public static final int flag_2 = 2131165444;
  
    public static final int flag_3 = 2131165445;
  
    public static final int flag_4 = 2131165446;
  
    public static final int flag_5 = 2131165447;
  
    public static final int mobile_hint = 2131165595;
  
    public static final int mobile = 2131165593;
  
    public static final int email_people = 2131165398;
  
    public static final int email = 2131165389;
  
    public static final int card_creditss = 2131165348;
  
    public static final int card_memery = 2131165349;
  
    public static final int pay_psd_error = 2131165639;
  
    public static final int psd_error = 2131165745;
  
    public static final int login_psd_error = 2131165575;
  
    public static final int input_again = 2131165471;
  
    public static final int input_passwrod_width = 2131165481;
  
    public static final int input_passwrod = 2131165480;
  
    public static final int input_bank_card = 2131165472;
  
    public static final int dentification_num = 2131165378;
  
    public static final int input_username = 2131165484;
  
    public static final int input_mobile = 2131165478;
  
    public static final int fee = 2131165430;
  
    public static final int arrive_money = 2131165239;
  
    public static final int receive_name = 2131165776;
  
    public static final int user_name = 2131165949;
  
    public static final int public_key = 2131165746;
  
    public static final int pay_password = 2131165637;
  
    public static final int network_error = 2131165629;
  
    public static final int private_key = 2131165689;
  
    public static final int deduct = 2131165375;
  
    public static final int send_msg_error_1 = 2131165842;
  
    public static final int send_msg_error_2 = 2131165843;
  
    public static final int send_msg_success = 2131165845;
  
    public static final int email_message = 2131165397;
  
    public static final int send_msg_message = 2131165844;
  
    public static final int enter = 2131165423;
  
    public static final int enter_message = 2131165424;
  
    public static final int mdd_url = 2131165590;
  
    public static final int mdd_user_account = 2131165591;
  
    public static final int mdd_cancle = 2131165586;
  
    public static final int user_account = 2131165948;
  
    public static final int email_code = 2131165391;
  
    public static final int send_email_code = 2131165838;
  
    public static final int send_email_error = 2131165839;
  
    public static final int input_msg_code = 2131165479;
  
    public static final int mobile_email_register = 2131165594;
  
    public static final int message_code = 2131165592;
  
    public static final int register_mdd_name = 2131165802;
  
    public static final int input_email = 2131165473;
  
    public static final int hint_mdd_url = 2131165453;
  
    public static final int hint_mdd_mobile = 2131165452;
  
    public static final int hint_msg_code = 2131165454;
  
    public static final int hint_email = 2131165450;
  
    public static final int hint_email_code = 2131165451;
  
    public static final int send_emal = 2131165840;
  
    public static final int register_submit = 2131165814;
  
    public static final int register_title = 2131165816;
  
    public static final int input_image_code = 2131165475;
  
    public static final int image_code = 2131165469;
  
    public static final int id_card = 2131165467;
  
    public static final int input_login_pad = 2131165476;
  
    public static final int input_login_pad_again = 2131165477;
  
    public static final int platform = 2131165684;
  
    public static final int set_question = 2131165850;
  
    public static final int look_userinfo = 2131165583;
  
    public static final int deposit_submit = 2131165379;
  
    public static final int mdd_name2 = 2131165588;
  
    public static final int three_wait_text = 2131165860;
  
    public static final int threeinone_submit = 2131165861;
  
    public static final int withdraw_deposit = 2131165953;
  
    public static final int recharge = 2131165777;
  
    public static final int account_username = 2131165225;
  
    public static final int error_params_null = 2131165425;
  
    public static final int title_activity_name_authorization = 2131165863;
  
    public static final int mdd_app_name = 2131165585;
  
    public static final int no_send = 2131165632;
  
    public static final int input_account = 2131165470;
  
    public static final int input_idcard = 2131165474;
  
    public static final int input_pay_psd = 2131165482;
  
    public static final int input_pay_psd_again = 2131165483;
  
    public static final int mdd_account_name = 2131165584;
  
    public static final int mdd_next = 2131165589;
  
    public static final int money = 2131165597;
  
    public static final int platform_message = 2131165685;
  
    public static final int platform_user_name = 2131165687;
  
    public static final int register_name = 2131165803;
  
    public static final int set_login_psd = 2131165848;
  
    public static final int set_pay_psd = 2131165849;
  }
  
  /**
   * All five fields are ints. The three mdd_dialog_ fields are contiguous, from 2131101649 to
   * 2131101651, while the two activity_ fields sit apart at 2131101676 and 2131101728.
   */
  public static final class Dimen
  {
    public static final int activity_horizontal_margin = 2131101676;
  
    public static final int activity_vertical_margin = 2131101728;
  
    public static final int mdd_dialog_msgbtn_height = 2131101649;
  
    public static final int mdd_dialog_msgtop_height = 2131101650;
  
    public static final int mdd_dialog_msgwidht = 2131101651;
  }
  
  /**
   * The names here repeat names from other classes with different values. back also appears in
   * String, title_back in Drawable2, and recharge_text and question_choose in Style and String
   * respectively. Qualify each use.
   */
  public static final class Color2
  {
    public static final int authorizati = 2131492880;
  
    public static final int back = 2131492882;
  
    public static final int base_back = 2131492887;
  
    public static final int base_button = 2131492888;
  
    public static final int black = 2131492892;
  
    public static final int hint_color = 2131492978;
  
    public static final int huise = 2131492984;
  
    public static final int main_back = 2131493023;
  
    public static final int red = 2131493088;
  
    public static final int white = 2131493148;
  
    public static final int question_choose = 2131493086;
  
    public static final int yellow = 2131493150;
  
    public static final int recharge_text = 2131493087;
  
    public static final int title_back = 2131493127;
  
    public static final int mdd_main_back = 2131493037;
  }
  
  /**
   * Three constants whose values reappear inside the Styleable arrays. status (2130772234) is
   * SlideButton[0], timestatus (2130772297) is TimeButton[0], and time (2130772298) is
   * TimeButton[1]. The arrays hold literal numbers, not references to these fields. A change here
   * must therefore be copied into the matching array element by hand.
   */
  public static final class Attr
  {
    public static final int status = 2130772234;
  
    public static final int timestatus = 2130772297;
  
    public static final int time = 2130772298;
  }
  
  /**
   * Each array is paired with int constants named after it plus an attribute name. Those ints are
   * positions within that array, not identifiers. The arrays are not constant expressions, so
   * Styleable is initialized on the first read of SlideButton or TimeButton, while the int index
   * fields are inlined into callers.
   */
  public static final class Styleable
  {
    /**
     * One element, equal to Attr.status. The array length is 1, so any index but 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] SlideButton = { 2130772234 };
  
    /**
     * Index 0 reads SlideButton[0], which is 2130772234, the same number as Attr.status.
     */
    public static final int SlideButton_status = 0;
  
    /**
     * The element order fixes the index constants below: timestatus first, time second. Swapping
     * the two numbers without swapping TimeButton_timestatus and TimeButton_time would make each
     * index read the other attribute's value.
     */
    public static final int[] TimeButton = { 2130772297, 2130772298 };
  
    /**
     * Index 1 reads TimeButton[1], which is 2130772298 and equals Attr.time. Its place in the
     * source, before TimeButton_timestatus, has no effect on the value.
     */
    public static final int TimeButton_time = 1;
  
    /**
     * Index 0 reads TimeButton[0], which is 2130772297 and equals Attr.timestatus.
     */
    public static final int TimeButton_timestatus = 0;
  }
  
  /**
   * Style shares names with other classes while holding different numbers. line is 2131296702 here
   * versus 2131558672 in Id. question_edit is 2131296706 here versus 2131558911 in Id.
   * recharge_text is 2131296708 here versus 2131493087 in Color2.
   */
  public static final class Style
  {
    /**
     * AppBaseTheme (2131296399) and AppTheme (2131296400) are adjacent, and EnterBtnTheme jumps to
     * 2131296481. From imq_dialog at 2131296700 onward, the values rise by one per field to
     * title_text_right at 2131296711.
     */
    public static final int AppBaseTheme = 2131296399;
  
    public static final int AppTheme = 2131296400;
  
    public static final int EnterBtnTheme = 2131296481;
  
    public static final int imq_dialog = 2131296700;
  
    public static final int item_line = 2131296701;
  
    public static final int line = 2131296702;
  
    public static final int mdd_button = 2131296703;
  
    public static final int mdd_edit = 2131296704;
  
    public static final int mdd_text = 2131296705;
  
    public static final int question_edit = 2131296706;
  
    public static final int recharge_edit_back = 2131296707;
  
    public static final int recharge_text = 2131296708;
  
    public static final int text_style = 2131296709;
  
    public static final int title_text_left = 2131296710;
  
    public static final int title_text_right = 2131296711;
  }
  
  /**
   * Both fields are declared int despite the class name. A caller gets a number such as 2131427355
   * and cannot use it directly as an if condition, because Java has no implicit conversion from
   * int to boolean.
   */
  public static final class Bool
  {
    public static final int question = 2131427355;
  
    public static final int screensize = 2131427357;
  }
  
  /**
   * The first four fields run contiguously from 2131034122 to 2131034125, and scale_buttom stands
   * apart at 2131034134. No name here repeats Drawable2.anim_wait, so these fields can be
   * statically imported together with Drawable2 without a name clash.
   */
  public static final class Anim
  {
    public static final int anim_mdd_adloading = 2131034122;
  
    public static final int anim_mdd_loading = 2131034123;
  
    public static final int anim_mddslide_close = 2131034124;
  
    public static final int anim_mddslide_open = 2131034125;
  
    public static final int scale_buttom = 2131034134;
  }
}
