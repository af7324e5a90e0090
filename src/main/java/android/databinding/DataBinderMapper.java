/*
 * Maps between layout tags, layout resource ids, generated binding classes and binding variable
 * names. getLayoutId turns a tag string such as "layout/lock_act_0" into an R.layout id.
 * getDataBinder then uses that id as the key of its switch and calls the static bind of the
 * matching binding class on the view. convertBrIdToString reads the nested static name table by
 * index. The class keeps no mutable state, so calls need no particular order beyond resolving an
 * id before creating its binding.
 */
package android.databinding;

import android.view.View;

import com.rd.sushidai.R;

import unnamed.MoreMessageItem2Binder;
import unnamed.MoreMessageItemBinder;
import unnamed.PageLoadingLayoutBinding;
import unnamed.ProductAuthenListItemBinding;
import unnamed.ProductBondDetailActBinding;
import unnamed.BondTenderActBinding;
import unnamed.BorrowerDescripFragBinding;
import unnamed.BorrowerDetailActBinding;
import unnamed.ProductBorrowerInfoCheckingBinding;
import unnamed.ProductBorrowerInfoListItemBinding;
import unnamed.ProductChoiceCouponBinding;
import unnamed.ProductChoiceExpBinding;
import unnamed.ProductChoiceUpBinding;
import unnamed.ProductCreditorListItemBinding;
import unnamed.FinancingDetailBinding;
import unnamed.FinancingListItemBinding;
import unnamed.ProductHomeItemBinding;
import unnamed.ProductInvestRecordListItemBinding;
import unnamed.ProductInvestmentBinding;
import unnamed.ModifyPwdActBinding;
import unnamed.ReturnPlanItemBinding;
import unnamed.TransferDetailActBinding;
import unnamed.FindPwdFirstActBinding;
import unnamed.LoginActBinding;
import unnamed.UserRegisterFirstActBinding;
import unnamed.UserRegisterSecondActBinding;
import unnamed.WebViewActBinding;
import unnamed.AccountAutoDetailActBinding;
import unnamed.AccountAutoInvestActBinding;
import unnamed.AccountAutoSetupActBinder;
import unnamed.AccountBankCardBindActBinding;
import unnamed.AccountBankCardListItemBinding;
import unnamed.AccountBottomBinding;
import unnamed.AccountCanTransferListItemBinding;
import unnamed.AccountCashRecordItemBinding;
import unnamed.AccountDoTransferActBinding;
import unnamed.AccountEmailBindBinding;
import unnamed.AccountHeadBinding;
import unnamed.AccountInvestmentReceivedItem1Binding;
import unnamed.AccountInvestmentReceivedItem2Binding;
import unnamed.AccountInvestmentReceivedItem3Binding;
import unnamed.AccountInvestmentRecordItemBinding;
import unnamed.AccountLoanContentBinding;
import unnamed.AccountLoanContentItemBinding;
import unnamed.AccountLoanDetailActBinding;
import unnamed.AccountLoanHeadBinding;
import unnamed.AccountLoanManageActBinding;
import unnamed.AccountModifyPayPwdActBinding;
import unnamed.AccountModifyPwdActBinding;
import unnamed.AccountMyAccountActBinding;
import unnamed.AccountMyAssetsActBinding;
import unnamed.AccountMyAssetsListChildBinding;
import unnamed.AccountMyAssetsListGroupBinding;
import unnamed.AccountMyAssetsListHeaderBinding;
import unnamed.AccountMyCouponItemBinding;
import unnamed.ExperienceItemBinding;
import unnamed.UpRateItemBinding;
import unnamed.PaymentAccountActBinding;
import unnamed.PendingPaymentItemBinding;
import unnamed.PersonInfoBinding;
import unnamed.PwdManageBinding;
import unnamed.AccountRechargeActBinding;
import unnamed.AccountRechargeLimitItemBinding;
import unnamed.AccountRechargeLimitTitleBinding;
import unnamed.AccountRechargeRecordItemBinding;
import unnamed.AccountResetPayPwdBinding;
import unnamed.AccountScoreLogBinding;
import unnamed.AccountScoreLogItemBinding;
import unnamed.AccountSetPayPwdBinding;
import unnamed.AccountTransferRecyclerItemBinding;
import unnamed.AccountTransferedItemBinding;
import unnamed.AccountTransferingItemBinding;
import unnamed.AccountUploadDataActBinding;
import unnamed.AccountWaveBinding;
import unnamed.AccountWeaterMoneyItemBinding;
import unnamed.AccountWithdrawActBinding;
import unnamed.AccountWithdrawRecordItemBinding;
import unnamed.AppbarBinding;
import unnamed.AppBarLayoutBinding;
import unnamed.AutoLogItemBinding;
import unnamed.CommonRdWebViewBinding;
import unnamed.CommonRecyclerItemBinding;
import unnamed.CommonRecyclerViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.DialogPwdBinding;
import unnamed.GridAccountItemBinding;
import unnamed.HomeBinding;
import unnamed.HomeInvestOneBinding;
import unnamed.HomeInvestTwoBinding;
import unnamed.LockActBinding;
import unnamed.LockModifyActBinding;
import unnamed.LockStepActBinding;
import unnamed.MainTabActBinding;
import unnamed.MoreFeedbackActBinding;
import unnamed.MoreFragBinding;
import unnamed.MoreInvitationActBinding;
import unnamed.MoreInvitationRecordItemBinding;
import unnamed.MoreInvitationRecyclerViewBinding;
import unnamed.MoreMessageActBinder;

/**
 * Package-private and without instance fields; every method works only from its arguments, the
 * R.layout constants and the static name table, so one instance can be shared or recreated freely.
 */
class DataBinderMapper {
	/**
	 * A static final int initialised with a literal is a compile-time constant, so code reading it
	 * gets the value 14 inlined at compile time rather than read from this class.
	 */
	final static int TARGET_MIN_SDK = 14;
	
	/**
	 * Nothing to initialise, since all lookups are switches or reads of a static array.
	 */
	public DataBinderMapper() {
	}
	
	// Returns the binding variable name for the given id, or null when out of range.
	String convertBrIdToString(int id) {
		// Both bounds are checked, so a negative id or one past the end gives null rather than an
		// ArrayIndexOutOfBoundsException. With 46 names, convertBrIdToString(0) is "_all", (45) is "vm" and (46)
		// is null.
		return id >= 0 && id < a.a.length?a.a[id]:null;
	}
	
	/**
	 * Overload for a layout given as several root views; whatever the layoutId, the result is
	 * null, so a caller reaching this path gets no binding and must handle the null itself.
	 */
	ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		return null;
	}
	
	// Resolves a layout tag such as "layout/home_frag_0" to its layout id, 0 if unknown.
	int getLayoutId(String tag) {
		// 0 doubles as the "unknown tag" result, because Android never assigns 0 as a resource id,
		// so it cannot be mistaken for a real layout.
		int layoutId = 0;
		// The early return matters because a Java switch on a String calls hashCode on it, so
		// switching on null would throw NullPointerException instead of yielding 0.
		if(tag == null) {
			return layoutId;
		} else {
			// Matching is exact and case-sensitive (hashCode, then equals), so only the literal
			// tags below resolve. For example "layout/home_frag_0" gives R.layout.home_frag, while
			// "layout/home_frag_1" or "Layout/home_frag_0" match no case and leave layoutId at 0.
			switch (tag) {
			// Case order has no effect on the result, since each tag string appears once and every
			// case ends in break. A new layout can go anywhere in the list, provided it gets a
			// break.
			case "layout/product_authen_list_item_0":
				layoutId = R.layout.product_authen_list_item;
				break;
			case "layout/page_loading_layout_0":
				layoutId = R.layout.page_loading_layout;
				break;
			case "layout/dialog_pwd_0":
				layoutId = R.layout.dialog_pwd;
				break;
			case "layout/product_borrower_detail_act_0":
				layoutId = R.layout.product_borrower_detail_act;
				break;
			case "layout/user_login_act_0":
				layoutId = R.layout.user_login_act;
				break;
			case "layout/account_transfering_list_item_0":
				layoutId = R.layout.account_transfering_list_item;
				break;
			case "layout/account_weater_money_item_0":
				layoutId = R.layout.account_weater_money_item;
				break;
			case "layout/account_loan_manage_act_0":
				layoutId = R.layout.account_loan_manage_act;
				break;
			case "layout/account_pwd_manage_act_0":
				layoutId = R.layout.account_pwd_manage_act;
				break;
			case "layout/account_person_info_act_0":
				layoutId = R.layout.account_person_info_act;
				break;
			case "layout/home_invest_one_0":
				layoutId = R.layout.home_invest_one;
				break;
			case "layout/account_email_bind_0":
				layoutId = R.layout.account_email_bind;
				break;
			case "layout/home_invest_two_0":
				layoutId = R.layout.home_invest_two;
				break;
			case "layout/account_transfer_recycler_view_item_0":
				layoutId = R.layout.account_transfer_recycler_view_item;
				break;
			case "layout/account_loan_content_0":
				layoutId = R.layout.account_loan_content;
				break;
			case "layout/account_loan_detail_act_0":
				layoutId = R.layout.account_loan_detail_act;
				break;
			case "layout/account_my_assets_list_header_0":
				layoutId = R.layout.account_my_assets_list_header;
				break;
			case "layout/account_payment_account_act_0":
				layoutId = R.layout.account_payment_account_act;
				break;
			// The tag text must match the layout resource name character for character, as must
			// the R.layout field on the next line. Renaming the resource means changing both here
			// and the case label in getDataBinder.
			case "layout/product_modfiypwd_act_0":
				layoutId = R.layout.product_modfiypwd_act;
				break;
			// Tag-to-id example: "layout/home_frag_0" sets layoutId to R.layout.home_frag, and
			// getDataBinder then maps that id to HomeBinding.
			case "layout/home_frag_0":
				layoutId = R.layout.home_frag;
				break;
			case "layout/product_choice_up_0":
				layoutId = R.layout.product_choice_up;
				break;
			case "layout/product_home_item_0":
				layoutId = R.layout.product_home_item;
				break;
			case "layout/account_modfiypaypwd_act_0":
				layoutId = R.layout.account_modfiypaypwd_act;
				break;
			case "layout/account_can_transfer_list_item_0":
				layoutId = R.layout.account_can_transfer_list_item;
				break;
			case "layout/account_loan_head_0":
				layoutId = R.layout.account_loan_head;
				break;
			case "layout/more_invitation_act_0":
				layoutId = R.layout.more_invitation_act;
				break;
			case "layout/account_investment_record_item_0":
				layoutId = R.layout.account_investment_record_item;
				break;
			case "layout/account_withdraw_record_item_0":
				layoutId = R.layout.account_withdraw_record_item;
				break;
			case "layout/appbar_0":
				layoutId = R.layout.appbar;
				break;
			case "layout/common_recycler_item_0":
				layoutId = R.layout.common_recycler_item;
				break;
			case "layout/common_view_pager_0":
				layoutId = R.layout.common_view_pager;
				break;
			case "layout/grid_account_item_0":
				layoutId = R.layout.grid_account_item;
				break;
			case "layout/account_my_assets_act_0":
				layoutId = R.layout.account_my_assets_act;
				break;
			case "layout/product_creditor_list_item_0":
				layoutId = R.layout.product_creditor_list_item;
				break;
			case "layout/more_feedback_act_0":
				layoutId = R.layout.more_feedback_act;
				break;
			case "layout/main_tab_act_0":
				layoutId = R.layout.main_tab_act;
				break;
			// The "item2" and "item" message layouts have separate tags and ids, so the suffix
			// digit before "_0" is part of the name and not an index.
			case "layout/more_message_item2_0":
				layoutId = R.layout.more_message_item2;
				break;
			case "layout/common_recycler_view_0":
				layoutId = R.layout.common_recycler_view;
				break;
			case "layout/account_pending_payment_item_0":
				layoutId = R.layout.account_pending_payment_item;
				break;
			case "layout/account_cash_record_item_0":
				layoutId = R.layout.account_cash_record_item;
				break;
			case "layout/user_findpwd_first_act_0":
				layoutId = R.layout.user_findpwd_first_act;
				break;
			case "layout/user_register_first_act_0":
				layoutId = R.layout.user_register_first_act;
				break;
			case "layout/account_auto_detail_act_0":
				layoutId = R.layout.account_auto_detail_act;
				break;
			case "layout/product_return_plan_list_item_0":
				layoutId = R.layout.product_return_plan_list_item;
				break;
			case "layout/product_invest_record_list_item_0":
				layoutId = R.layout.product_invest_record_list_item;
				break;
			case "layout/lock_act_0":
				layoutId = R.layout.lock_act;
				break;
			case "layout/more_invitation_record_item_0":
				layoutId = R.layout.more_invitation_record_item;
				break;
			case "layout/account_recharge_limit_item_0":
				layoutId = R.layout.account_recharge_limit_item;
				break;
			case "layout/account_setpaypwd_act_0":
				layoutId = R.layout.account_setpaypwd_act;
				break;
			case "layout/appbar_layout_0":
				layoutId = R.layout.appbar_layout;
				break;
			case "layout/product_choice_exp_0":
				layoutId = R.layout.product_choice_exp;
				break;
			case "layout/product_borrower_info_list_item_0":
				layoutId = R.layout.product_borrower_info_list_item;
				break;
			case "layout/account_do_transfer_act_0":
				layoutId = R.layout.account_do_transfer_act;
				break;
			case "layout/more_message_item_0":
				layoutId = R.layout.more_message_item;
				break;
			case "layout/transfer_detail_act_0":
				layoutId = R.layout.transfer_detail_act;
				break;
			case "layout/account_auto_setup_act_0":
				layoutId = R.layout.account_auto_setup_act;
				break;
			case "layout/product_bondtender_act_0":
				layoutId = R.layout.product_bondtender_act;
				break;
			case "layout/product_financing_list_item_0":
				layoutId = R.layout.product_financing_list_item;
				break;
			case "layout/account_resetpaypwd_act_0":
				layoutId = R.layout.account_resetpaypwd_act;
				break;
			case "layout/product_borrower_descrip_frag_0":
				layoutId = R.layout.product_borrower_descrip_frag;
				break;
			case "layout/account_my_experience_item_0":
				layoutId = R.layout.account_my_experience_item;
				break;
			case "layout/product_choice_coupon_0":
				layoutId = R.layout.product_choice_coupon;
				break;
			case "layout/account_modfiypwd_act_0":
				layoutId = R.layout.account_modfiypwd_act;
				break;
			case "layout/account_head_0":
				layoutId = R.layout.account_head;
				break;
			case "layout/account_loan_content_item_0":
				layoutId = R.layout.account_loan_content_item;
				break;
			case "layout/account_bank_card_bind_act_0":
				layoutId = R.layout.account_bank_card_bind_act;
				break;
			case "layout/more_message_act_0":
				layoutId = R.layout.more_message_act;
				break;
			case "layout/account_bottom_0":
				layoutId = R.layout.account_bottom;
				break;
			case "layout/account_recharge_record_item_0":
				layoutId = R.layout.account_recharge_record_item;
				break;
			case "layout/lock_modify_act_0":
				layoutId = R.layout.lock_modify_act;
				break;
			case "layout/account_score_log_item_0":
				layoutId = R.layout.account_score_log_item;
				break;
			case "layout/lock_step_act_0":
				layoutId = R.layout.lock_step_act;
				break;
			// Three near-identical tags differ only by the digit before "_0". Each resolves to its
			// own layout id, and getDataBinder maps each to its own numbered binding class.
			case "layout/account_investment_received_item1_0":
				layoutId = R.layout.account_investment_received_item1;
				break;
			case "layout/account_investment_received_item2_0":
				layoutId = R.layout.account_investment_received_item2;
				break;
			case "layout/account_investment_received_item3_0":
				layoutId = R.layout.account_investment_received_item3;
				break;
			case "layout/account_score_log_act_0":
				layoutId = R.layout.account_score_log_act;
				break;
			case "layout/user_register_second_act_0":
				layoutId = R.layout.user_register_second_act;
				break;
			case "layout/account_bank_card_list_item_0":
				layoutId = R.layout.account_bank_card_list_item;
				break;
			case "layout/account_my_assets_list_group_0":
				layoutId = R.layout.account_my_assets_list_group;
				break;
			case "layout/account_withdraw_act_0":
				layoutId = R.layout.account_withdraw_act;
				break;
			case "layout/product_financing_detail_act_0":
				layoutId = R.layout.product_financing_detail_act;
				break;
			case "layout/product_investment_act_0":
				layoutId = R.layout.product_investment_act;
				break;
			case "layout/account_auto_invest_act_0":
				layoutId = R.layout.account_auto_invest_act;
				break;
			case "layout/account_my_uprate_item_0":
				layoutId = R.layout.account_my_uprate_item;
				break;
			case "layout/account_wave_0":
				layoutId = R.layout.account_wave;
				break;
			case "layout/account_recharge_limit_title_0":
				layoutId = R.layout.account_recharge_limit_title;
				break;
			case "layout/account_my_coupon_item_0":
				layoutId = R.layout.account_my_coupon_item;
				break;
			case "layout/webview_act_0":
				layoutId = R.layout.webview_act;
				break;
			case "layout/account_upload_data_act_0":
				layoutId = R.layout.account_upload_data_act;
				break;
			case "layout/common_rdwebview_0":
				layoutId = R.layout.common_rdwebview;
				break;
			case "layout/account_my_assets_list_child_0":
				layoutId = R.layout.account_my_assets_list_child;
				break;
			case "layout/product_borrower_info_checking_0":
				layoutId = R.layout.product_borrower_info_checking;
				break;
			case "layout/auto_log_item_0":
				layoutId = R.layout.auto_log_item;
				break;
			case "layout/account_transfered_list_item_0":
				layoutId = R.layout.account_transfered_list_item;
				break;
			case "layout/account_my_account_act_0":
				layoutId = R.layout.account_my_account_act;
				break;
			case "layout/more_frag_0":
				layoutId = R.layout.more_frag;
				break;
			case "layout/product_bond_detail_act_0":
				layoutId = R.layout.product_bond_detail_act;
				break;
			case "layout/account_recharge_act_0":
				layoutId = R.layout.account_recharge_act;
				break;
			// This last case has no break and simply falls out of the switch. Appending a case
			// after it without first adding a break here would let this tag fall through and be
			// overwritten by the new case's id.
			case "layout/more_invitation_recycler_view_0":
				layoutId = R.layout.more_invitation_recycler_view;
			}
			
			// Returns either the id set by the matched case or the initial 0, so callers test for
			// 0 to detect an unknown tag before passing the id on.
			return layoutId;
		}
	}
	
	// Creates the generated binding for the given layout id, or null if the layout has none.
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// Starts as null and stays null for any layoutId with no case, including the 0 that
		// getLayoutId returns for an unknown tag, so callers must check the result.
		ViewDataBinding binding = null;
		// Case labels must be constant expressions, so this switch compiles only while the
		// R.layout fields are static final constants. A new layout needs an entry here as well as
		// in getLayoutId; a tag resolved there without a case here still yields null.
		switch (layoutId) {
		case R.layout.account_auto_detail_act:
			// The view is passed unchanged to the bind method picked by layoutId, so the id must
			// name the layout the view was inflated from. A mismatched id picks a binding class
			// made for a different layout.
			binding = AccountAutoDetailActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_auto_invest_act:
			binding = AccountAutoInvestActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_auto_setup_act:
			// Binding class names do not always follow the layout name. Here
			// account_auto_setup_act maps to a class ending in Binder, so the mapping is fixed by
			// this switch and cannot be derived from the name.
			binding = AccountAutoSetupActBinder.bind(view, bindingComponent);
			break;
		case R.layout.account_bank_card_bind_act:
			binding = AccountBankCardBindActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_bank_card_list_item:
			binding = AccountBankCardListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_bottom:
			binding = AccountBottomBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_can_transfer_list_item:
			binding = AccountCanTransferListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_cash_record_item:
			binding = AccountCashRecordItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_do_transfer_act:
			binding = AccountDoTransferActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_email_bind:
			binding = AccountEmailBindBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_head:
			binding = AccountHeadBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_investment_received_item1:
			binding = AccountInvestmentReceivedItem1Binding.bind(view, bindingComponent);
			break;
		case R.layout.account_investment_received_item2:
			binding = AccountInvestmentReceivedItem2Binding.bind(view, bindingComponent);
			break;
		case R.layout.account_investment_received_item3:
			binding = AccountInvestmentReceivedItem3Binding.bind(view, bindingComponent);
			break;
		case R.layout.account_investment_record_item:
			binding = AccountInvestmentRecordItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_loan_content:
			binding = AccountLoanContentBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_loan_content_item:
			binding = AccountLoanContentItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_loan_detail_act:
			binding = AccountLoanDetailActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_loan_head:
			binding = AccountLoanHeadBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_loan_manage_act:
			binding = AccountLoanManageActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_modfiypaypwd_act:
			binding = AccountModifyPayPwdActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_modfiypwd_act:
			binding = AccountModifyPwdActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_account_act:
			binding = AccountMyAccountActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_assets_act:
			binding = AccountMyAssetsActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_assets_list_child:
			binding = AccountMyAssetsListChildBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_assets_list_group:
			binding = AccountMyAssetsListGroupBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_assets_list_header:
			binding = AccountMyAssetsListHeaderBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_coupon_item:
			binding = AccountMyCouponItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_experience_item:
			// Another case where class and layout names diverge: account_my_experience_item maps
			// to ExperienceItemBinding. Searching for a binding by its layout name must go through
			// this switch.
			binding = ExperienceItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_my_uprate_item:
			binding = UpRateItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_payment_account_act:
			binding = PaymentAccountActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_pending_payment_item:
			binding = PendingPaymentItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_person_info_act:
			// account_person_info_act binds through PersonInfoBinding, and account_pwd_manage_act
			// below through PwdManageBinding. Both drop the layout's account prefix and act suffix
			// from the class name.
			binding = PersonInfoBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_pwd_manage_act:
			binding = PwdManageBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_recharge_act:
			binding = AccountRechargeActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_recharge_limit_item:
			binding = AccountRechargeLimitItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_recharge_limit_title:
			binding = AccountRechargeLimitTitleBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_recharge_record_item:
			binding = AccountRechargeRecordItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_resetpaypwd_act:
			binding = AccountResetPayPwdBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_score_log_act:
			binding = AccountScoreLogBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_score_log_item:
			binding = AccountScoreLogItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_setpaypwd_act:
			binding = AccountSetPayPwdBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_transfer_recycler_view_item:
			binding = AccountTransferRecyclerItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_transfered_list_item:
			binding = AccountTransferedItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_transfering_list_item:
			binding = AccountTransferingItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_upload_data_act:
			binding = AccountUploadDataActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_wave:
			binding = AccountWaveBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_weater_money_item:
			binding = AccountWeaterMoneyItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_withdraw_act:
			binding = AccountWithdrawActBinding.bind(view, bindingComponent);
			break;
		case R.layout.account_withdraw_record_item:
			binding = AccountWithdrawRecordItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.appbar:
			binding = AppbarBinding.bind(view, bindingComponent);
			break;
		case R.layout.appbar_layout:
			binding = AppBarLayoutBinding.bind(view, bindingComponent);
			break;
		case R.layout.auto_log_item:
			binding = AutoLogItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.common_rdwebview:
			binding = CommonRdWebViewBinding.bind(view, bindingComponent);
			break;
		case R.layout.common_recycler_item:
			binding = CommonRecyclerItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.common_recycler_view:
			binding = CommonRecyclerViewBinding.bind(view, bindingComponent);
			break;
		case R.layout.common_view_pager:
			binding = CommonViewPagerBinding.bind(view, bindingComponent);
			break;
		case R.layout.dialog_pwd:
			binding = DialogPwdBinding.bind(view, bindingComponent);
			break;
		case R.layout.grid_account_item:
			binding = GridAccountItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.home_frag:
			// Id-to-binding example: R.layout.home_frag, the id getLayoutId gives for
			// "layout/home_frag_0", creates a HomeBinding here.
			binding = HomeBinding.bind(view, bindingComponent);
			break;
		case R.layout.home_invest_one:
			binding = HomeInvestOneBinding.bind(view, bindingComponent);
			break;
		case R.layout.home_invest_two:
			binding = HomeInvestTwoBinding.bind(view, bindingComponent);
			break;
		case R.layout.lock_act:
			binding = LockActBinding.bind(view, bindingComponent);
			break;
		case R.layout.lock_modify_act:
			binding = LockModifyActBinding.bind(view, bindingComponent);
			break;
		case R.layout.lock_step_act:
			binding = LockStepActBinding.bind(view, bindingComponent);
			break;
		case R.layout.main_tab_act:
			binding = MainTabActBinding.bind(view, bindingComponent);
			break;
		case R.layout.more_feedback_act:
			binding = MoreFeedbackActBinding.bind(view, bindingComponent);
			break;
		case R.layout.more_frag:
			binding = MoreFragBinding.bind(view, bindingComponent);
			break;
		case R.layout.more_invitation_act:
			binding = MoreInvitationActBinding.bind(view, bindingComponent);
			break;
		case R.layout.more_invitation_record_item:
			binding = MoreInvitationRecordItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.more_invitation_recycler_view:
			binding = MoreInvitationRecyclerViewBinding.bind(view, bindingComponent);
			break;
		case R.layout.more_message_act:
			// These message layouts bind through classes ending in Binder rather than Binding;
			// each still returns a ViewDataBinding that is stored in binding.
			binding = MoreMessageActBinder.bind(view, bindingComponent);
			break;
		case R.layout.more_message_item:
			binding = MoreMessageItemBinder.bind(view, bindingComponent);
			break;
		case R.layout.more_message_item2:
			binding = MoreMessageItem2Binder.bind(view, bindingComponent);
			break;
		case R.layout.page_loading_layout:
			binding = PageLoadingLayoutBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_authen_list_item:
			binding = ProductAuthenListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_bond_detail_act:
			binding = ProductBondDetailActBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_bondtender_act:
			// product_bondtender_act maps to BondTenderActBinding, and the borrower layouts below
			// drop their product prefix in the same way.
			binding = BondTenderActBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_borrower_descrip_frag:
			binding = BorrowerDescripFragBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_borrower_detail_act:
			binding = BorrowerDetailActBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_borrower_info_checking:
			binding = ProductBorrowerInfoCheckingBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_borrower_info_list_item:
			binding = ProductBorrowerInfoListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_choice_coupon:
			binding = ProductChoiceCouponBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_choice_exp:
			binding = ProductChoiceExpBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_choice_up:
			binding = ProductChoiceUpBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_creditor_list_item:
			binding = ProductCreditorListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_financing_detail_act:
			// product_financing_detail_act and product_financing_list_item map to classes without
			// the product prefix, so a rename on either side must be mirrored in this case.
			binding = FinancingDetailBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_financing_list_item:
			binding = FinancingListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_home_item:
			binding = ProductHomeItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_invest_record_list_item:
			binding = ProductInvestRecordListItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_investment_act:
			binding = ProductInvestmentBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_modfiypwd_act:
			binding = ModifyPwdActBinding.bind(view, bindingComponent);
			break;
		case R.layout.product_return_plan_list_item:
			binding = ReturnPlanItemBinding.bind(view, bindingComponent);
			break;
		case R.layout.transfer_detail_act:
			binding = TransferDetailActBinding.bind(view, bindingComponent);
			break;
		case R.layout.user_findpwd_first_act:
			binding = FindPwdFirstActBinding.bind(view, bindingComponent);
			break;
		case R.layout.user_login_act:
			binding = LoginActBinding.bind(view, bindingComponent);
			break;
		case R.layout.user_register_first_act:
			binding = UserRegisterFirstActBinding.bind(view, bindingComponent);
			break;
		case R.layout.user_register_second_act:
			binding = UserRegisterSecondActBinding.bind(view, bindingComponent);
			break;
		case R.layout.webview_act:
			// Last case without break, like the end of getLayoutId. Any case appended after it
			// needs a break added here, or the new case's bind would also run and replace this
			// binding.
			binding = WebViewActBinding.bind(view, bindingComponent);
		}
		
		// Returns the binding created by the matched case, or null when no case matched.
		return binding;
	}
	
	// Binding variable names, indexed by variable id.
	private static class a {
		/**
		 * Names are stored in ASCII order, so "_all" sits at 0 and "viewModel" (43) precedes
		 * "viewmodel" (44), and the two are distinct entries. convertBrIdToString returns whatever
		 * sits at an index, so inserting a name shifts every later id: adding one before "vm"
		 * makes id 45 return the new name and 46 return "vm".
		 */
		static String[] a = new String[]{"_all", "accountVM", "ackAppkey", "ackToken", "authentication_info", "backDone", "backPath", "borrowerDetail", "borrower_info", "bottomVM", "code", "error", "estimatedEarnings", "frontDone", "frontPath", "handDone", "handPath", "hidden", "image", "info", "inviter", "isCheck", "isPrincipal", "isShow", "item", "listener", "loading", "lockVM", "manager", "mo", "model", "nickname", "phone", "prompt", "pwd", "select", "state", "tip", "title", "transferMo", "transferVm", "uploadEnable", "username", "viewModel", "viewmodel", "vm"};
	}
}
