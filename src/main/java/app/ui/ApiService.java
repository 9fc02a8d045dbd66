/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates an implementation whose
 * methods each return an unstarted Call. Every endpoint is a GET whose relative path resolves
 * against the base URL of the Retrofit instance, and every argument is sent as a query parameter
 * named by its annotation. Most calls carry the account's user and pass; a few sign-in and
 * recovery endpoints take none or their own fields. The raw ResponseBody comes back for the caller
 * to parse and close.
 */
package app.ui;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * Sends user, pass and csid; Retrofit URL-encodes each value and leaves out any argument
     * passed as null.
     */
    @GET("apiapps/customer_payment_historyre.php")
    Call<ResponseBody> fetchCustomerPaymentHistoryRe(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("csid") String csid
    );


    /**
     * The old, new and confirmation passwords travel as oldpass, npass and cpass alongside the
     * current credentials.
     */
    @GET("apiapps/change_pass.php")
    Call<ResponseBody> changePassword(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("oldpass") String oldPass,
            @Query("npass") String newPass,
            @Query("cpass") String confirmPass
    );

    /**
     * Each returned Call runs once, through execute or enqueue; clone it to send the same request
     * again.
     */
    @GET("apiapps/store.php")
    Call<ResponseBody> fetchStore(
            @Query("user") String user,
            @Query("pass") String pass
    );

    @GET("apiapps/customer_list.php")
    Call<ResponseBody> fetchCustomerList(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * The Java parameter names differ from the wire names: receiverNumber is sent as number.
     */
    @GET("apiapps/send_mbank.php")
    Call<ResponseBody> sendMobileBank(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("number") String receiverNumber,
            @Query("amount") String amount,
            @Query("company") String company,
            @Query("type") String type,
            @Query("pin") String pin
    );


    @GET("apiapps/payment_given_mb.php")
    Call<ResponseBody> fetchPaymentGivenMobileBank(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * Carries nine query fields; the arguments are positional, so callers must pass them in
     * exactly this order.
     */
    @GET("apiapps/add_fund_m.php")
    Call<ResponseBody> addFundMobile(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("type") String type,
            @Query("amount") String amount,
            @Query("mcategory") String mcategory,
            @Query("mtype") String mtype,
            @Query("account_number") String accountNumber,
            @Query("transid") String transid,
            @Query("sending_number") String sendingNumber
    );

    @GET("apiapps/notice_scroll.php")
    Call<ResponseBody> fetchNoticeScroll(
            @Query("user") String user,
            @Query("pass") String pass
    );



    /**
     * Takes only username, with no user or pass.
     */
    @GET("apiapps/forgot.php")
    Call<ResponseBody> forgotPassword(
            @Query("username") String username
    );


    /**
     * user and pass identify the account making the request, while username, userpass and userpin
     * are the values for the new customer.
     */
    @GET("apiapps/customer_create.php")
    Call<ResponseBody> createCustomer(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("username") String username,
            @Query("cslevel") String cslevel,
            @Query("userpass") String userpass,
            @Query("userpin") String userpin,
            @Query("fullname") String fullname,
            @Query("phone") String phone,
            @Query("email") String email,
            @Query("address") String address,
            @Query("limit") String limit,
            @Query("api") String api,
            @Query("active") String active,
            @Query("pin") String pin
    );

    /**
     * The phone change is sent together with pin.
     */
    @GET("apiapps/change_phone.php")
    Call<ResponseBody> changePhone(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("phone") String phone,
            @Query("pin") String pin
    );

    /**
     * opid narrows the list that is returned.
     */
    @GET("apiapps/drive_list.php")
    Call<ResponseBody> fetchDriveList(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("opid") String opid
    );


    /**
     * Sends type, transid and balance along with the credentials.
     */
    @GET("apiapps/add_fund_auto.php")
    Call<ResponseBody> addFundAuto(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("type") String type,
            @Query("transid") String transid,
            @Query("balance") String balance
    );

    @GET("apiapps/history_mbank.php")
    Call<ResponseBody> fetchMobileBankHistory(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * number, amount, type and pin are sent as separate fields, all as strings.
     */
    @GET("apiapps/send_recharge.php")
    Call<ResponseBody> sendRecharge(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("number") String number,
            @Query("amount") String amount,
            @Query("type") String type,
            @Query("pin") String pin
    );


    /**
     * csid selects the customer, and amount, type, note and pin describe the payment.
     */
    @GET("apiapps/customer_payment.php")
    Call<ResponseBody> makeCustomerPayment(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("csid") String csid,
            @Query("amount") String amount,
            @Query("type") String type,
            @Query("note") String note,
            @Query("pin") String pin
    );


    @GET("apiapps/payment_received_recharge.php")
    Call<ResponseBody> fetchPaymentReceivedRecharge(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * Takes no parameters, so the request consists of the path alone.
     */
    @GET("apiapps/reset_success.php")
    Call<ResponseBody> fetchResetSuccess();


    /**
     * Registration sends the new account's details without user or pass.
     */
    @GET("apiapps/registration.php")
    Call<ResponseBody> registerUser(
            @Query("username") String username,
            @Query("userpass") String userpass,
            @Query("userpin") String userpin,
            @Query("fullname") String fullname,
            @Query("phone") String phone,
            @Query("email") String email,
            @Query("address") String address
    );

    @GET("apiapps/notification_count.php")
    Call<ResponseBody> fetchNotificationCount(
            @Query("user") String user,
            @Query("pass") String pass
    );

    @GET("apiapps/regisuccess.php")
    Call<ResponseBody> fetchRegistrationSuccess();

    @GET("apiapps/history_add_fund.php")
    Call<ResponseBody> fetchAddFundHistory(
            @Query("user") String user,
            @Query("pass") String pass
    );

    @GET("apiapps/payment_given_recharge.php")
    Call<ResponseBody> fetchPaymentGivenRecharge(
            @Query("user") String user,
            @Query("pass") String pass
    );

    @GET("apiapps/customer_payment_historymb.php")
    Call<ResponseBody> fetchCustomerPaymentHistoryMb(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("csid") String csid
    );


    @GET("apiapps/notification_list.php")
    Call<ResponseBody> fetchNotificationList(
            @Query("user") String user,
            @Query("pass") String pass
    );



    /**
     * Uses code in place of credentials, with npassword and cpassword for the new password.
     */
    @GET("apiapps/reset.php")
    Call<ResponseBody> resetPassword(
            @Query("code") String code,
            @Query("npassword") String npassword,
            @Query("cpassword") String cpassword
    );

    /**
     * driveid selects the item to send to number.
     */
    @GET("apiapps/send_drive.php")
    Call<ResponseBody> sendDrive(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("number") String number,
            @Query("driveid") String driveid,
            @Query("type") String type,
            @Query("pin") String pin
    );


    /**
     * Eleven positional query fields; their order must match the parameter list exactly, since
     * each is mapped by its annotation name.
     */
    @GET("apiapps/send_bill.php")
    Call<ResponseBody> sendBill(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("number") String number,
            @Query("amount") String amount,
            @Query("type") String type,
            @Query("company") String company,
            @Query("comtype") String comtype,
            @Query("csname") String csname,
            @Query("month") String month,
            @Query("csnumber") String csnumber,
            @Query("pin") String pin
    );

    @GET("apiapps/helpline.php")
    Call<ResponseBody> fetchHelpline(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * Only fullname and address are sent to change the profile.
     */
    @GET("apiapps/change_profile.php")
    Call<ResponseBody> changeProfile(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("fullname") String fullname,

            @Query("address") String address
    );

    /**
     * id selects the notification whose status is updated.
     */
    @GET("apiapps/notification_status_update.php")
    Call<ResponseBody> updateNotificationStatus(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("id") String id
    );


    @GET("apiapps/history_drive.php")
    Call<ResponseBody> fetchDriveHistory(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * phoneNumber goes out as number, and operatorCode as operator.
     */
    @GET("apiapps/send_mnp.php")
    Call<ResponseBody> sendNumberPortability(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("number") String phoneNumber,
            @Query("amount") String amount,
            @Query("type") String type,
            @Query("operator") String operatorCode,
            @Query("pin") String pin
    );


    @GET("apiapps/user_info.php")
    Call<ResponseBody> fetchUserInfo(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * Takes both opid and type in addition to the credentials.
     */
    @GET("apiapps/package_list.php")
    Call<ResponseBody> fetchPackageList(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("opid") String opid,
            @Query("type") String type
    );

    @GET("apiapps/history_recharge.php")
    Call<ResponseBody> fetchRechargeHistory(
            @Query("user") String user,
            @Query("pass") String pass
    );
    /**
     * packageId is sent as pkgid.
     */
    @GET("apiapps/send_package.php")
    Call<ResponseBody> sendPackage(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("number") String number,
            @Query("pkgid") String packageId,
            @Query("type") String type,
            @Query("pin") String pin
    );

    @GET("apiapps/change_email.php")
    Call<ResponseBody> changeEmail(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("email") String email,
            @Query("pin") String pin
    );

    @GET("apiapps/payment_info.php")
    Call<ResponseBody> fetchPaymentInfo(
            @Query("user") String user,
            @Query("pass") String pass
    );
    @GET("apiapps/history_billpay.php")
    Call<ResponseBody> fetchBillPayHistory(
            @Query("user") String user,
            @Query("pass") String pass
    );
    /**
     * Sends the same user and pass pair that most other calls repeat.
     */
    @GET("apiapps/login.php")
    Call<ResponseBody> login(
            @Query("user") String user,
            @Query("pass") String pass
    );

    @GET("apiapps/balance.php")
    Call<ResponseBody> fetchBalance(
            @Query("user") String user,
            @Query("pass") String pass
    );
    @GET("apiapps/add_fund_status.php")
    Call<ResponseBody> fetchAddFundStatus(
            @Query("user") String user,
            @Query("pass") String pass
    );

    /**
     * Takes no parameters.
     */
    @GET("apiapps/brand.php")
    Call<ResponseBody> fetchBrand();

    /**
     * Mirrors changePassword, using oldpin, npin and cpin.
     */
    @GET("apiapps/change_pin.php")
    Call<ResponseBody> changePin(
            @Query("user") String user,
            @Query("pass") String pass,
            @Query("oldpin") String oldPin,
            @Query("npin") String newPin,
            @Query("cpin") String confirmPin
    );

    @GET("apiapps/payment_received_mb.php")
    Call<ResponseBody> fetchPaymentReceivedMobileBank(
            @Query("user") String user,
            @Query("pass") String pass
    );




}
