/*
 * Serves the app's HTTP API from memory on a loopback port the system picks, so every user, loan,
 * transaction, upload and code lives only in this object's maps and lists and is lost with it.
 * Each request goes through exchange and the synchronized dispatch, which logs it, takes the first
 * route whose method and path pattern match, checks the auth token, device binding and PIN token
 * at that route's level, runs the handler, and turns a thrown Fail into a JSON error carrying its
 * headers. Login, contact, email and Aadhaar codes are never delivered to anyone: send only stores
 * them, and codeSentTo reads the last one back. passDueDate, passEligibilityDate and moneyArrived
 * move due dates and pending payments forward by editing the stored state directly, since no clock
 * or payment network drives them here. Any api/ path that matches no route gets a generic success
 * answer rather than an error.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.security.*;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend (not served here): an in-memory server that answers the endpoints the app calls.
 *
 * Login: POST api/v1/login with phone_number and country_code sends a random 4-digit code (read it with
 * codeSentTo(phone)); the same call with confirmation_token set to that code returns auth_token. Later calls carry
 * X-Branch-Auth-Token (401 without it) and, once a PIN exists, X-Branch-Pin-Auth-Token (401 with
 * X-Branch-Pin-Action: authenticate_pin or create_new_pin; 423 with pin_locked after 3 wrong PINs).
 */
public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static final String PIN_ACTION = "X-Branch-Pin-Action", NOT_AUTHORIZED = "X-Branch-App-Not-Authorized";
    private static final double INVEST_RATE = 0.08;
    private static final double FEE_RATE = 0.10, EXTENSION_FEE_RATE = 0.05, REWARD_RATE = 0.02, REFERRAL_SHARE = 0.1;
    private static final int TERM_DAYS = 30, EXTENSION_DAYS = 14, MAX_PIN_TRIES = 3, MAX_CARDS = 3, MAX_RANK = 5;
    /** A card declines the charges that would take its charges of the day past this many first-loan principals. */
    private static final int CARD_DAY_LIMIT = 10;
    /** Seconds the first offer takes to compute once the device's permissions are granted. */
    private static final int ELIGIBILITY_SECONDS = 5;
    /** Countries whose users verify their identity before they take a loan. */
    private static final Set<String> IDENTITY_FIRST_COUNTRIES = Set.of("in");
    private static final int OPEN = 0, AUTH = 1, PIN = 2;
    /** Countries whose users are offered a loan secured by an investment; the loan is this share of the amount invested. */
    private static final Set<String> SECURED_LOAN_COUNTRIES = Set.of("in");
    private static final double SECURED_LOAN_SHARE = 0.8;
    /** Profile fields that, once a user has stored them, serve as that account's recovery questions. */
    private static final List<String> RECOVERY_FIELDS = List.of("date_of_birth", "last_name");
    private static final String[] EXPERIMENTS = {"sms_signup_by_country", "mpesa_push_stk", "permission", "savings_beta",
            "invite_pop_up_experiment", "whats_app_opt_in_registration", "log_upload_worker"};
    private static final String[] REPAY_CATEGORIES = {"branch_wallet", "debit_card", "mobile_money", "ussd", "bank_transfer", "cash", "bank"};
    /** The data bundles the networks sell, each priced as a share of the country's first loan. */
    private static final Map<String, Double> BUNDLES = new LinkedHashMap<>();
    /** country code -> name, calling code, currency, symbol, locale, first loan principal, mobile operators. */
    private static final Map<String, String[]> COUNTRIES = new LinkedHashMap<>();

    static {
        COUNTRIES.put("ke", new String[]{"Kenya", "254", "KES", "KSh", "en_KE", "1000", "Safaricom,Airtel"});
        COUNTRIES.put("ng", new String[]{"Nigeria", "234", "NGN", "\u20a6", "en_NG", "5000", "MTN,Airtel,Glo"});
        COUNTRIES.put("tz", new String[]{"Tanzania", "255", "TZS", "TSh", "sw_TZ", "20000", "Vodacom,Tigo"});
        COUNTRIES.put("in", new String[]{"India", "91", "INR", "\u20b9", "en_IN", "2000", ""});
        COUNTRIES.put("mx", new String[]{"Mexico", "52", "MXN", "$", "es_MX", "1000", ""});
        BUNDLES.put("100 MB", 0.05);
        BUNDLES.put("1 GB", 0.25);
        BUNDLES.put("5 GB", 1.0);
    }

    /** country code -> its banks; a bank marked * takes repayments by USSD. */
    private static final Map<String, String> BANKS = Map.of("ke", "KCB Bank,Equity Bank,Co-operative Bank", "ng", "GTBank*,Access Bank*,First Bank",
            "tz", "CRDB Bank,NMB Bank", "in", "State Bank of India,HDFC Bank,ICICI Bank", "mx", "BBVA,Banorte,Santander");
    /** The id that the app knows GTBank by (UserAccountDetails.getUssdGTBankAccount); other banks' ids come from their names. */
    private static final String GTBANK_ID = "3E94C4BC-6F9A-442F-8F1A-8214478D5D86";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<String> requests = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> usersByPhone = new HashMap<>(), usersById = new LinkedHashMap<>(), usersByFb = new HashMap<>(),
            sessions = new HashMap<>(), autoDebitLinks = new HashMap<>();
    private final Map<String, String> sessionDevice = new HashMap<>(), pinTokens = new HashMap<>(), codes = new HashMap<>(),
            sent = new HashMap<>(), logHashes = new HashMap<>();
    private final Map<String, JsonObject> files = new LinkedHashMap<>(), captchas = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>(), deviceUpdates = new ArrayList<>(), actions = new ArrayList<>();
    private final KeyPair keys;
    private final String publicKeyPem;
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;
    private volatile boolean upgradeRequired;

    private BackendServer() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        keys = gen.generateKeyPair();
        publicKeyPem = "-----BEGIN PUBLIC KEY-----" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()) + "-----END PUBLIC KEY-----";
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        routes();
    }

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Whether the answer to POST api/v1/users/account_details tells the app that its version must be upgraded. */
    public void requireUpgrade(boolean required) { upgradeRequired = required; }

    /** Lets the loan's next due date pass, as waiting would: it fell due yesterday. */
    public synchronized void passDueDate(String loanId) {
        for (User u : usersById.values()) for (JsonObject loan : u.loans)
            if (loanId.equals(str(loan, "id"))) set(nextScheduled(loan), "date_scheduled", plusDays(new Date(), -1));
    }

    /** Lets the rejected application's eligibility date pass, as waiting would: the user could apply again since yesterday. */
    public synchronized void passEligibilityDate(String loanId) {
        for (User u : usersById.values()) for (JsonObject loan : u.loans)
            if (loanId.equals(str(loan, "id")) && loan.has("eligibility_date")) set(loan, "eligibility_date", plusDays(new Date(), -1));
    }

    /** Money paid in for the loan's pending cash or bank-transfer repayment arrives: the payment is booked with that amount. */
    public synchronized void moneyArrived(String loanId, double amount) {
        for (User u : usersById.values()) for (JsonObject t : u.txns) if (loanId.equals(str(t, "loan_id")) && "status_pending".equals(str(t, "status"))
                && Set.of("cash", "bank_transfer").contains(str(t, "channel"))) repay(u, find(u.loans, loanId, "Loan"), set(t, "amount", r2(amount)));
    }

    /** Every request received, oldest first: "METHOD /path?query", then the body on the next line if there was one. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    /** The events it stored: device events (user_id, event) and past-events batches (past_events, at). */
    public synchronized List<JsonObject> events() { return new ArrayList<>(events); }

    /** The last code sent to a phone number, contact, email or Aadhaar number ("captcha" gives the last captcha text). */
    public synchronized String codeSentTo(String address) {
        String c = sent.get(address);
        return c != null ? c : sent.get(digits(address).replaceFirst("^0+", ""));
    }

    private void routes() {
        // configuration and public resources
        on("GET", "api/v1/config/experiments", OPEN, r -> experiments(r.u));
        on("GET", "api/v1/config/countries", OPEN, r -> countries());
        on("GET", "api/v2/config/events", OPEN, r -> o("platform", o("moengage", new JsonObject())));
        on("GET", "faq/([a-z]{2})/([A-Za-z_-]+)\\.json", OPEN, r -> faq(r.g(1), "2".equals(r.q("version"))));
        on("GET", "faq\\.json", OPEN, r -> faq(r.u == null ? null : r.u.country, true));
        on("GET", "decision/bin/(\\d{6,8})", OPEN, r -> bin(r.g(1)));
        on("POST", "(api/)?", OPEN, r -> {
            events.add(o("past_events", r.req("data"), "at", new Date()));
            return new Reply(200, "text/plain; charset=utf-8", "OK".getBytes(UTF_8));
        });
        // login, PIN and user
        on("POST", "api/v1/login", OPEN, this::login);
        on("POST", "api/v1/login/add_facebook", AUTH, r -> {
            User other = usersByFb.get(r.req("fb_uid"));
            if (other != null && other != r.u) throw new Fail(422, "This Facebook account belongs to another user");
            usersByFb.put(r.u.fbUid = r.req("fb_uid"), r.u);
            return o("auth_token", r.token, "account_details", userJson(r.u));
        });
        on("POST", "api/v2/pins", AUTH, r -> {
            if (r.u.pin != null) throw new Fail(422, "You already have a PIN");
            r.u.pin = pinHash(r.u, validPin(r.req("pin_code")));
            r.u.pinState = "pin_set";
            return o("pin_auth_token", pinToken(r));
        });
        on("POST", "api/v2/pins/authenticate", AUTH, r -> {
            checkPin(r.u, r.req("pin_code"));
            return o("pin_auth_token", pinToken(r));
        });
        on("POST", "api/v2/pins/update_pin", AUTH, r -> {
            checkPin(r.u, r.req("old_pin_code"));
            r.u.pin = pinHash(r.u, validPin(r.req("new_pin_code")));
            pinTokens.values().removeIf(t -> sessions.get(t) == r.u);
            return o("pin_auth_token", pinToken(r));
        });
        on("GET", "api/v1/users/account_details", AUTH, r -> userJson(r.u));
        on("POST", "api/v1/users/account_details", AUTH, this::updateUser);
        on("POST", "api/v2/users/verify_email", AUTH, this::verifyEmail);
        on("GET", "api/v2/users/my_account", PIN, r -> myAccount(r.u));
        on("POST", "api/v2/users/validate_and_set_tag", PIN, this::setTag);
        on("GET", "api/v2/users/contact_list", PIN, this::contactList);
        on("GET", "api/v1/users/bonus_history", PIN, r -> bonusHistory(r.u));
        on("POST", "api/v2/promotions/account_details", PIN, this::promotions);
        on("GET", "api/v1/product_registrations/account_details", PIN, r -> o("bottom_nav_item", o("name", "products",
                "title_labels", labels("Products"), "icon", "ic_products"), "persistence_path", "product_registrations",
                "default_views", a(productsLanding(r.u), view("product_registrations", "Loans, wallet, investments and rewards are open in " + c(r.u)[0],
                        o("products", a("lending", "wallets", "investments", "rewards")), null))));
        on("GET", "api/v1/branch_debit_cards/account_details", PIN, r -> branchCard(r.u));
        on("POST", "api/v1/branch_debit_cards/(request|activate|block)", PIN, this::branchCardAction);
        on("POST", "api/v1/branch_debit_cards/change_pin", PIN, this::changeCardPin);
        // devices, events and logs
        on("POST", "api/v1/devices/events", OPEN, r -> {
            for (JsonElement e : arr(r.body, "events")) events.add(o("user_id", r.u == null ? null : r.u.id, "event", e));
            return o();
        });
        on("POST", "api/v1/devices/(update_sim|update_advertising_id|update_location|app_instance_id)", OPEN, r -> device(r, r.g(1)));
        on("POST", "api/messages/subscribe_to_push", OPEN, r -> device(r, "push_registration"));
        on("PATCH", "api/v2/message_dispatches/([^/]+)", OPEN, r -> device(r, "message_dispatch " + r.g(1)));
        on("POST", "api/devices/begin_file_upload", AUTH, r -> {
            JsonObject f = files.get(newUpload(r.u, r.req("file_type"), "application/octet-stream"));
            set(f, "log_type", r.req("file_type"), "hash", r.req("file_hash_sha256"));
            return o("s3_direct_post", url() + "uploads/" + str(f, "id"));
        });
        on("POST", "api/devices/file_upload_completed", AUTH, this::endLog);
        on("POST", "api/devices/check_logs", AUTH, r -> o("sms_log_reupload_required", logStale(r, "sms_log"),
                "contact_list_reupload_required", logStale(r, "contact_list"), "app_packages_reupload_required", logStale(r, "app_packages")));
        // lending
        on("GET", "api/v2/loans/account_details", PIN, r -> landing(r, lending(offer(settle(bankConnect(permissions(r)))))));
        on("POST", "api/v2/loans/accept", PIN, this::accept);
        on("POST", "api/v2/loans/acknowledge_(disbursement_transaction|loan_repaid|rejection|repayment_transaction)", PIN, r -> {
            r.u.acks.add(r.g(1));
            return lending(offer(r.u));
        });
        on("GET", "api/v1/loans", PIN, r -> {
            JsonArray l = new JsonArray();
            for (JsonObject loan : r.u.loans) l.add(loanJson(r.u, loan));
            return o("loans", l);
        });
        on("GET", "api/v1/loans/([^/]+)", PIN, r -> loanJson(r.u, find(r.u.loans, r.g(1), "Loan")));
        on("POST", "api/v1/loans/auto_debit/enroll", PIN, r -> {
            if (r.u.cards.isEmpty()) throw new Fail(422, "Add a debit card first");
            String t = token();
            autoDebitLinks.put(t, r.u);
            r.u.autoDebit = "pending";
            return o("auto_debit_url", url() + "auto_debit/" + t, "account_details", userJson(r.u));
        });
        on("POST", "api/v1/loans/auto_debit/cancel", PIN, r -> {
            r.u.autoDebit = null;
            for (JsonObject card : r.u.cards) card.addProperty("auto_debit_enabled", false);
            return o("account_details", userJson(r.u));
        });
        on("POST", "api/v2/loans/(customer_contacts|financial_accounts)", PIN, r -> createAccount(r, false));
        on("POST", "api/v2/loans/(customer_contacts|financial_accounts)/validate", PIN, r -> validateAccount(r, false));
        on("POST", "api/v1/accounts", PIN, r -> createAccount(r, true));
        on("POST", "api/v1/accounts/validate", PIN, r -> validateAccount(r, true));
        on("POST", "api/v2/loans/identity_documents", PIN, this::identityDocuments);
        on("POST", "api/v2/loans/identity_documents/([^/]+)", PIN, this::identityDocumentStatus);
        on("GET", "api/v2/loans/partially_secured_loan_calculator", PIN, this::securedLoanOffer);
        on("GET", "api/v2/accounts/repayment_info", PIN, r -> repaymentInfo(r.u));
        on("POST", "api/v2/loans/([^/]+)/(ussd|cash|bank_transfer|web_form|wallet)_charge", PIN, r -> charge(r, r.g(1), r.g(2)));
        on("POST", "api/v2/accounts/([^/]+)/charge", PIN, r -> charge(r, r.s("loan_id"), "account"));
        on("POST", "api/v2/debit_cards/charge", PIN, r -> charge(r, r.s("loan_id"), "debit_card"));
        on("POST", "api/v2/transactions/([^/]+)/cancel_pending_repayment", PIN, r -> {
            JsonObject t = find(r.u.txns, r.g(1), "Transaction");
            if (!"status_pending".equals(str(t, "status"))) throw new Fail(422, "Only a pending repayment can be cancelled");
            set(t, "status", "status_cancelled", "updated_at", new Date());
            message(r.u, "sub_repayment_cancelled", "Repayment cancelled", "Your repayment of " + money(r.u, num(t, "amount")) + " was cancelled.");
            return lending(r.u);
        });
        on("POST", "api/v2/loans/([^/]+)/commitments", PIN, this::commitment);
        on("GET", "api/v2/loans/extension_offer", PIN, r -> extensionOffer(r.u));
        on("POST", "api/v2/loans/extend_scheduled_repayment", PIN, this::extend);
        on("GET", "api/v2/loans/eaadhaar/captcha", PIN, r -> {
            String session = token(), text = Long.toString(random.nextInt(Integer.MAX_VALUE), 36).toUpperCase(Locale.ROOT);
            captchas.put(session, o("text", text, "user", r.u.id));
            sent.put("captcha", text);
            return o("success", true, "session_id", session, "captcha_image", png(text), "show_captcha", true);
        });
        on("POST", "api/v2/loans/eaadhaar/captcha", PIN, this::aadhaarOtp);
        on("POST", "api/v2/loans/eaadhaar/otp", PIN, this::verifyAadhaar);
        // pages opened in web views
        on("GET", "pay/([^/]+)", OPEN, this::payPage);
        on("GET", "auto_debit/([^/]+)", OPEN, r -> {
            User u = autoDebitLinks.remove(r.g(1));
            if (u == null) throw new Fail(404, "This link has expired");
            u.autoDebit = "authorized";
            u.cards.get(u.cards.size() - 1).addProperty("auto_debit_enabled", true);
            return redirect("api/postback/cashfree/auto_debit");
        });
        on("GET|POST", "api/postback/cashfree/(repayment|auto_debit)", OPEN, r -> new Reply(200, "text/html; charset=utf-8",
                ("<html><body>" + r.g(1).replace('_', ' ') + " received</body></html>").getBytes(UTF_8)));
        // wallets, investments and rewards
        on("GET", "api/v1/wallets/account_details", PIN, r -> wallet(r.u));
        on("GET", "api/v1/wallets/transactions", PIN, r -> history(r, "wallets"));
        on("POST", "api/v1/wallets/(deposit|withdrawal)", PIN, r -> walletMove(r, "deposit".equals(r.g(1))));
        on("POST", "api/v1/wallets/airtime", PIN, this::airtime);
        on("POST", "api/v1/wallets/data_bundle", PIN, this::dataBundle);
        on("POST", "api/v1/wallets/bill_payment", PIN, this::billPayment);
        on("POST", "api/v1/wallets/request", PIN, this::walletRequest);
        on("GET", "api/v1/transactions/([^/]+)", PIN, r -> o("transaction", find(r.u.txns, r.g(1), "Transaction")));
        on("GET", "api/v1/investment_accounts/account_details", PIN, r -> investment(r.u, null));
        on("POST", "api/v1/investment_accounts/(deposit|withdrawal)", PIN, r -> invest(r, "deposit".equals(r.g(1))));
        on("GET", "api/v1/investment_accounts/transactions", PIN, r -> history(r, "investments"));
        on("GET", "api/v1/investment_accounts/transactions/([^/]+)", PIN, r -> o("transaction_details", find(r.u.txns, r.g(1), "Transaction")));
        on("GET", "api/v2/rewards/account_details", PIN, r -> rewards(r.u));
        on("GET", "api/v2/rewards/history", PIN, r -> o("rewards", r.u.rewards, "total", r.u.rewards.size(), "page", 1, "count", r.u.rewards.size()));
        on("POST", "api/v2/rewards/redeem", PIN, this::redeem);
        // messages and uploads
        on("GET", "api/v1/messages", PIN, this::messages);
        on("POST", "api/v1/messages", PIN, r -> o("message", message(r.u, null, "Support", r.req("message_body"))));
        on("POST", "api/v1/messages/([^/]+)/file_uploads", PIN, r -> fileUpload(r, find(r.u.messages, r.g(1), "Message")));
        on("POST", "api/v1/file_uploads", PIN, r -> fileUpload(r, null));
        on("POST", "api/v1/file_uploads/([^/]+)/finish_upload", PIN, this::finishFileUpload);
        on("POST", "api/v1/customer_uploads/prepare_upload", PIN, r -> {
            String id = newUpload(r.u, r.req("file_name"), r.req("content_type"));
            files.get(id).addProperty("subject", r.req("subject"));
            return o("customer_upload", customerUpload(id));
        });
        on("POST", "api/v1/customer_uploads/([^/]+)/finish_upload", PIN, r -> {
            ownUpload(r).addProperty("status", "complete");
            return o("customer_upload", customerUpload(r.g(1)));
        });
        on("PUT|POST", "uploads/([^/]+)", OPEN, r -> {
            JsonObject f = files.get(r.g(1));
            if (f == null) throw new Fail(404, "Unknown upload");
            blobs.put(r.g(1), r.raw);
            return o("id", set(f, "size", r.raw.length).get("id"), "size", r.raw.length);
        });
        on("GET", "files/([^/]+)", OPEN, r -> {
            if (!blobs.containsKey(r.g(1))) throw new Fail(404, "No such file");
            return new Reply(200, str(files.get(r.g(1)), "mimetype"), blobs.get(r.g(1)));
        });
        // debit cards and statements
        on("GET", "api/v1/debit_cards", PIN, r -> cards(r.u, null));
        on("GET", "api/v1/debit_cards/public_key", PIN, r -> o("public_key", publicKeyPem));
        on("POST", "api/v1/debit_cards", PIN, this::addCard);
        on("PUT", "api/v1/debit_cards/([^/]+)", PIN, r -> {
            JsonObject card = find(r.u.cards, r.g(1), "Card");
            if (r.body.has("auto_debit_enabled")) card.addProperty("auto_debit_enabled", r.bool("auto_debit_enabled"));
            return cards(r.u, card);
        });
        on("POST", "api/v2/account_statements/generate", PIN, this::statement);
    }

    // ---- login, session and PIN

    private Object login(Req r) {
        String cc = lower(r.s("country_code")), phone = r.s("phone_number"), conf = r.s("confirmation_token");
        if (r.body.has("recovery_questions_request")) return recoveryLogin(r);
        if (r.s("fb_uid") != null) {
            if (r.s("fb_token") == null) throw new Fail(422, "Facebook login did not finish");
            User u = usersByFb.get(r.s("fb_uid")), merge = r.s("merge_auth_token") == null ? null : sessions.get(r.s("merge_auth_token"));
            if (u == null) usersByFb.put(r.s("fb_uid"), u = merge != null ? merge : newUser(COUNTRIES.containsKey(cc) ? cc : "ke", null));
            u.fbUid = r.s("fb_uid");
            return session(r, u);
        }
        if (r.s("customer_contact_id") != null) return contactLogin(r, r.s("customer_contact_id"), conf);
        // The device login after the lending permissions sends the auth token, the device and the SIM: it keeps the token's user.
        if (phone == null && sessions.get(r.s("auth_token")) != null)
            return o("auth_token", r.s("auth_token"), "account_details", userJson(sessions.get(r.s("auth_token"))), "has_exhausted_recovery_attempts", false);
        if (phone == null) throw new Fail(422, "Enter your phone number");
        if (!COUNTRIES.containsKey(cc)) throw new Fail(422, "Branch is not available in this country");
        String number = norm(phone, cc), key = cc + ":" + number;
        if (number.length() < 7) throw new Fail(422, "Enter a valid phone number");
        if (conf == null || conf.isEmpty()) {
            // The sign-in screen takes a 4-digit code.
            send(4, codes, key, phone, number);
            return o("success", true, "message", "We sent a code to " + phone);
        }
        if (!conf.equals(codes.get(key))) throw new Fail(422, "The code you entered is not correct");
        codes.remove(key);
        User u = usersByPhone.get(key);
        if (u == null) usersByPhone.put(key, u = newUser(cc, phone.trim()));
        if (r.body.has("has_opted_for_whats_app")) u.profile.addProperty("whatsapp_opt_in", r.bool("has_opted_for_whats_app"));
        return session(r, u);
    }

    private Object contactLogin(Req r, String contactId, String conf) {
        for (User u : usersById.values()) {
            for (JsonObject c : u.contacts) {
                if (!contactId.equals(str(c, "id"))) continue;
                if (conf == null || conf.isEmpty()) {
                    send(codes, "contact:" + contactId, str(c, "contact_info"));
                    return o("success", true);
                }
                if (!conf.equals(codes.remove("contact:" + contactId))) throw new Fail(422, "The passcode is not correct");
                return session(r, u);
            }
        }
        throw new Fail(404, "Contact not found");
    }

    private JsonObject session(Req r, User u) {
        if ("pin_locked".equals(u.pinState)) {
            u.pin = null;
            u.pinState = "pin_reset";
            u.pinFails = 0;
        }
        String token = token(), device = r.header("X-Branch-Device-Token");
        sessions.put(token, u);
        if (device != null) sessionDevice.put(token, device);
        JsonObject details = userJson(u);
        u.isNew = false;
        return o("auth_token", token, "account_details", details, "has_exhausted_recovery_attempts", false);
    }

    private void authorize(Req r, int level) {
        r.token = r.header("X-Branch-Auth-Token");
        User u = r.token == null ? null : sessions.get(r.token);
        String bound = u == null ? null : sessionDevice.get(r.token), device = r.header("X-Branch-Device-Token");
        if (bound != null && device != null && !bound.equals(device)) {
            if (level > OPEN) throw new Fail(401, "This app is not authorized for your account").h(NOT_AUTHORIZED, "app_not_authorized");
            u = null;
        }
        r.u = u;
        if (level == OPEN) return;
        if (u == null) throw new Fail(401, "Your session has ended, please log in again");
        if (level < PIN) return;
        if ("pin_locked".equals(u.pinState)) throw new Fail(423, "Your PIN is locked").h(PIN_ACTION, "pin_locked");
        if (u.pin == null && "pin_reset".equals(u.pinState)) {
            throw new Fail(401, "Create a PIN to continue").h(PIN_ACTION, "create_new_pin");
        }
        String pinToken = r.header("X-Branch-Pin-Auth-Token");
        if (u.pin != null && (pinToken == null || !r.token.equals(pinTokens.get(pinToken)))) {
            throw new Fail(401, "Enter your PIN to continue").h(PIN_ACTION, "authenticate_pin");
        }
    }

    private void checkPin(User u, String pin) {
        if ("pin_locked".equals(u.pinState)) throw new Fail(423, "Your PIN is locked").h(PIN_ACTION, "pin_locked");
        if (u.pin == null) throw new Fail(401, "Create a PIN first").h(PIN_ACTION, "create_new_pin");
        if (u.pin.equals(pinHash(u, pin))) {
            u.pinFails = 0;
            return;
        }
        if (++u.pinFails >= MAX_PIN_TRIES) {
            u.pinState = "pin_locked";
            pinTokens.values().removeIf(t -> sessions.get(t) == u);
            throw new Fail(423, "Your PIN is locked after " + MAX_PIN_TRIES + " wrong attempts").h(PIN_ACTION, "pin_locked");
        }
        int left = MAX_PIN_TRIES - u.pinFails;
        throw new Fail(422, "Wrong PIN, " + left + (left == 1 ? " attempt" : " attempts") + " left");
    }

    private static String validPin(String pin) {
        if (!pin.matches("\\d{4,6}")) throw new Fail(422, "Your PIN must be 4 to 6 digits");
        if (pin.chars().distinct().count() == 1) throw new Fail(422, "Choose a PIN that is harder to guess");
        return pin;
    }
    private String pinToken(Req r) {
        String t = token();
        pinTokens.put(t, r.token);
        return t;
    }

    /**
     * The account another user's details point at (same national ID): what it stores, how it can be reached, and its
     * recovery questions (the RECOVERY_FIELDS it has values for) with its masked phone number.
     */
    private JsonObject mergeDetails(User owner) {
        JsonArray questions = new JsonArray(), options = new JsonArray();
        for (String f : RECOVERY_FIELDS) {
            if (str(owner.profile, f) != null) questions.add(o("field_name", f, "labels", labels(f.replace('_', ' ')), "required", true,
                    "editable", true));
        }
        if (questions.size() > 0 && owner.phone != null) options.add("recovery_questions");
        if (!owner.contacts.isEmpty()) options.add("sms_signup");
        if (owner.fbUid != null) options.add("facebook");
        String phone = owner.phone == null ? "" : digits(owner.phone);
        return set(userJson(owner), "login_options", options, "has_exhausted_recovery_attempts", owner.recoveryFails >= MAX_PIN_TRIES,
                "national_id_number_label", "National ID number", "recovery_questions_data", o("original_user_id", owner.id,
                        "calling_code", "+" + c(owner)[1], "masked_phone_number", phone.replaceAll("\\d(?=\\d{3})", "*"),
                        "questions_account_fields", questions));
    }

    /**
     * Recovery through POST v1/login: user_answers holds either the original account's phone_number or the answers to
     * its recovery questions, checked against what that account stores. Right answers to the questions sign in to
     * that account and move the signed-in user's (merge_auth_token) phone number onto it; each wrong try counts,
     * and after MAX_PIN_TRIES the recovery is exhausted.
     */
    private Object recoveryLogin(Req r) {
        JsonObject q = r.body.getAsJsonObject("recovery_questions_request"), answers = q.getAsJsonObject("user_answers");
        User owner = usersById.get(str(q, "original_user_id"));
        if (owner == null) throw new Fail(404, "Account not found");
        if (owner.recoveryFails >= MAX_PIN_TRIES) return o("has_exhausted_recovery_attempts", true, "recovery_questions_response", o());
        boolean byPhone = answers.has("phone_number");
        User current = byPhone ? null : sessions.get(r.s("merge_auth_token"));
        if (!byPhone && current == null) throw new Fail(401, "Your session has ended, please log in again");
        JsonObject errors = new JsonObject();
        for (String f : byPhone ? List.of("phone_number") : RECOVERY_FIELDS) {
            String stored = byPhone ? norm(owner.phone, owner.country) : str(owner.profile, f), given = str(answers, f);
            if (stored == null) continue;
            boolean right = given != null && (byPhone ? norm(given, owner.country).replaceFirst("^0+", "").equals(stored)
                    : given.trim().equalsIgnoreCase(stored.trim()));
            if (!right) errors.addProperty(f, "This does not match the account");
        }
        if (errors.size() > 0) {
            int left = MAX_PIN_TRIES - ++owner.recoveryFails;
            return o("has_exhausted_recovery_attempts", left <= 0, "recovery_questions_response", o("attempts_error_string",
                    "Some answers do not match, " + left + (left == 1 ? " attempt" : " attempts") + " left", "errors", errors));
        }
        if (byPhone) return o("has_exhausted_recovery_attempts", false, "recovery_questions_response", o());
        owner.recoveryFails = 0;
        if (current != owner) {
            usersByPhone.replaceAll((k, u) -> u == current ? owner : u);
            if (current.phone != null) owner.phone = current.phone;
            usersById.remove(current.id);
            sessions.values().removeIf(u -> u == current);
        }
        return set(session(r, owner), "recovery_questions_response", o("sign_in_success_string",
                "Welcome back " + name(owner) + ", you are signed in to your account"));
    }

    // ---- user

    private User newUser(String cc, String phone) {
        User u = new User(id("usr"), cc);
        String[] c = COUNTRIES.get(cc);
        u.phone = phone;
        u.walletAccount = o("id", id("fa"), "account_number", phone == null ? u.id : phone, "account_type", "Branch Wallet",
                "account_category", "branch_wallet", "status", "validated", "currency_symbol", c[3], "account_currency", c[2],
                "country_code", cc, "editable", false, "created_at", new Date(), "financial_gateway_name", "branch", "primary", false);
        u.profile.addProperty("locale", c[4]);
        // Every user still has to verify an email address, a step of the login success screen; the email screens' texts
        // come with the account details.
        u.profile.addProperty("email_verification_status", "pending");
        u.profile.addProperty("email_verification_screen_placement", "login_screen");
        u.profile.add("email_screen_extras", o("default_views", a(
                o("screen_name", "email_options", "extras", o("toolbar", "Verify your email", "description",
                        "Add an email address to your account", "google_sign_in_label", "Continue with Google", "title", "Enter email manually")),
                o("screen_name", "email_otp", "extras", o("toolbar", "Enter the code", "description", "We sent a 4-digit code to %s",
                        "otp_error_msg", "The code is not correct", "no_email_text", "Didn't get the email?", "resend_text", "Resend code")),
                o("screen_name", "verify_email_success", "extras", o("toolbar", "Email verified", "description",
                        "Your email address is verified", "button", "Done")))));
        usersById.put(u.id, u);
        return u;
    }

    private JsonObject userJson(User u) {
        String[] c = c(u);
        JsonObject primary = null;
        for (JsonObject a : u.accounts) if ("validated".equals(str(a, "status")) && (primary == null || bool(a, "primary"))) primary = a;
        return set(u.profile.deepCopy(), "id", u.id, "invite_code", invite(u), "username", u.tag, "current_phone_number", u.phone,
                "country_code", u.country, "success", true, "new_user", u.isNew, "pin_state", u.pinState, "financial_accounts", u.accounts,
                "financial_account", primary, "customer_contacts", u.contacts, "requires_customer_contact", false,
                "identity_status", u.identityStatus, "can_add_more_cards", u.cards.size() < MAX_CARDS,
                "loan_stats", o("disbursed_loan_count", disbursed(u)), "auto_debit_enrollment", u.autoDebit, "promotion_code", u.promo,
                "promotion_details", o("promotion_enabled", true, "eligible_for_invite", disbursed(u) > 0, "currency_symbol", c[3],
                        "promotion_currency", c[2], "referrer_amount", referralAmount(u), "promotion_title", "Invite friends",
                        // A friend's promo code halves the fee of their first loan; the link opens the FAQ that says so.
                        "promotion_amount", Math.round(Double.parseDouble(c[5]) * FEE_RATE / 2), "link", "branch://faq/my_account",
                        "link_text", "How invites work",
                        "share_text", "Borrow with Branch using my invite code " + invite(u)),
                "facebook_details", u.fbUid == null ? null : o("name", str(u.profile, "first_name"), "email", str(u.profile, "email")),
                // A user who never chose has no status yet, which the app reads as not opted in.
                "whatsapp_consent", o("feature_enabled", true, "phone_number",
                        u.profile.has("whatsapp_number") ? str(u.profile, "whatsapp_number") : u.phone,
                        "status", !u.profile.has("whatsapp_opt_in") ? null : bool(u.profile, "whatsapp_opt_in") ? "opt_in" : "opt_out"));
    }

    private Object updateUser(Req r) {
        String nid = r.s("national_id_number");
        for (User owner : usersById.values()) {
            if (nid != null && owner != r.u && nid.equals(str(owner.profile, "national_id_number"))) {
                throw new Fail(422, "This ID number belongs to another Branch account").merge(mergeDetails(owner));
            }
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getKey().equals("auth_token") || e.getKey().equals("device_token")) continue;
            if (e.getKey().equals("whatsapp_consent") && e.getValue().isJsonObject()) {
                // The app sends "opt_in" or "opt_out", and the number it asked WhatsApp notifications on (none to opt out).
                JsonObject consent = e.getValue().getAsJsonObject();
                r.u.profile.addProperty("whatsapp_opt_in", "opt_in".equals(str(consent, "status")));
                if (str(consent, "phone_number") != null) r.u.profile.addProperty("whatsapp_number", str(consent, "phone_number"));
            } else {
                r.u.profile.add(e.getKey(), e.getValue());
            }
        }
        return set(userJson(r.u), "update_required", upgradeRequired);
    }

    private Object verifyEmail(Req r) {
        String email = r.req("email"), conf = r.s("confirmation_token"), id = r.s("customer_contact_id");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Enter a valid email address");
        if (conf == null || conf.isEmpty()) {
            // A resend for the same address keeps the pending contact whose id the app holds: the id comes from the user and the address.
            if (id == null) id = "em_" + UUID.nameUUIDFromBytes((r.u.id + ":" + email.toLowerCase(Locale.ROOT)).getBytes(UTF_8));
            send(4, codes, "email:" + id, email);
            r.u.profile.addProperty("email_verification_status", "pending");
            return o("customer_contact_id", id);
        }
        if (id == null || !conf.equals(codes.get("email:" + id))) throw new Fail(422, "The code is not correct");
        codes.remove("email:" + id);
        set(r.u.profile, "email", email, "email_verification_status", "verified");
        return o("customer_contact_id", id);
    }

    private Object myAccount(User u) {
        return o("legal_name", str(u.profile, "legal_name"), "financial_accounts", u.accounts, "debit_cards", u.cards,
                "auto_debit_enrollment", u.autoDebit, "persistence_path", "my_account", "edit_personal_info_views", a(tagView(u)),
                "account_categories", a("mobile_money", "bank", "debit_card"), "repayment_account_categories", a((Object[]) REPAY_CATEGORIES),
                "auto_debit_categories", a("debit_card", "web_form"), "account_bottom_details", o("text", "Invite code " + invite(u), "is_visible", true),
                "user_tag", u.tag, "facebook_details", u.fbUid == null ? null : o("name", str(u.profile, "first_name")));
    }

    /** The profile editor's view: the user's tag, saved through validate_and_set_tag. */
    private static JsonObject tagView(User u) {
        JsonObject save = button("Save", "api/v2/users/validate_and_set_tag", o("tag", "{tag.value}"));
        // The app runs the action that the answer names once a response handler is given.
        save.getAsJsonObject("action").add("response_handler", o());
        return set(view("edit_personal_info", "Your Branch tag", null, save),
                "fields", a(o("field_name", "tag", "title", "Branch tag", "field_value", u.tag, "required", true, "editable", true)));
    }

    /** Answers with the tag or the errors, and with a message that the profile editor shows. */
    private Object setTag(Req r) {
        String tag = lower(r.req("tag"));
        if (!tag.matches("[a-z0-9_]{3,20}")) throw new Fail(422, "Tags use 3 to 20 letters, digits or _");
        Set<String> taken = new HashSet<>();
        for (User other : usersById.values()) if (other != r.u && other.tag != null) taken.add(other.tag);
        if (!taken.contains(tag)) return o("tag", r.u.tag = tag, "action", o("name", "show_message", "messages", labels("Your tag is now @" + tag)));
        List<String> free = new ArrayList<>();
        for (int i = 1; free.size() < 3; i++) if (!taken.contains(tag + i)) free.add(tag + i);
        return o("errors", a(o("error_message", "@" + tag + " is taken", "suggested_tags", free)),
                "action", o("name", "show_message", "messages", labels("@" + tag + " is taken. Try " + String.join(", ", free))));
    }

    private Object contactList(Req r) {
        boolean onlyBranch = "true".equals(r.q("has_branch_account")), bank = "true".equals(r.q("include_wallet_bank_details"));
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject f : files.values()) {
            if (!r.u.id.equals(str(f, "user_id")) || !"contact_list".equals(str(f, "log_type")) || !"complete".equals(str(f, "status"))) continue;
            Matcher m = Pattern.compile("\\+?\\d[\\d -]{6,16}\\d").matcher(new String(blobs.get(str(f, "id")), UTF_8));
            while (m.find()) {
                String n = norm(m.group(), r.u.country);
                User other = usersByPhone.get(r.u.country + ":" + n);
                if (!seen.add(n) || (onlyBranch && other == null)) continue;
                JsonObject details = !bank || other == null ? null
                        : o("bank_name", "Branch", "bank_account_number", str(other.walletAccount, "account_number"), "user_tag", other.tag);
                list.add(o("item_id", list.size() + 1, "display_name", other == null ? m.group() : name(other), "phone_numbers", a(m.group()),
                        "branch_phone_numbers", other == null ? a() : a(other.phone), "wallet_bank_details", details));
            }
        }
        return o("contact_list", list);
    }

    private JsonObject bonusHistory(User u) {
        double earned = 0;
        for (JsonObject x : u.referrals) earned += num(x, "amount");
        return o("applied", u.referralApplied, "balance", r2(earned - u.referralApplied), "currency", c(u)[2], "currency_symbol", c(u)[3],
                "earned", r2(earned), "pending", 0, "referral_credits", u.referrals,
                "no_referral_credits_labels", labels("Share your invite code " + invite(u) + " to earn credits"));
    }

    private Object promotions(Req r) {
        String code = r.s("promotion_code");
        if (code == null) return o("success", true, "persistence_path", "promotions",
                "default_views", a(view("promotions", "Invite friends with your code " + invite(r.u), null, null)));
        User inviter = inviter(code);
        if (inviter == null || inviter == r.u) return o("success", false, "message", "This promo code is not valid", "persistence_path", "promotions");
        if (disbursed(r.u) > 0) return o("success", false, "message", "Promo codes are for a first loan only", "persistence_path", "promotions");
        r.u.promo = code.toUpperCase(Locale.ROOT);
        return o("success", true, "message", "Promo code applied: your first loan fee is halved", "persistence_path", "promotions");
    }

    // ---- devices and logs

    private Object device(Req r, String kind) {
        JsonObject data = r.body.deepCopy();
        for (Map.Entry<String, List<String>> e : r.query.entrySet()) data.addProperty(e.getKey(), e.getValue().get(0));
        deviceUpdates.add(o("user_id", r.u == null ? null : r.u.id, "device", r.header("X-Branch-Device-Token"), "kind", kind,
                "data", data, "at", new Date()));
        return o();
    }

    private Object endLog(Req r) throws Exception {
        String type = r.req("file_type"), hash = r.req("file_hash_sha256");
        for (JsonObject f : files.values()) {
            byte[] b = blobs.get(str(f, "id"));
            if (b == null || !r.u.id.equals(str(f, "user_id")) || !type.equals(str(f, "log_type"))) continue;
            if (!hash.equalsIgnoreCase(str(f, "hash"))) continue;
            // The app digests its logs with SHA-1 (40 hex digits) under this name.
            if (!hex(hash.length() == 40 ? "SHA-1" : "SHA-256", b).equalsIgnoreCase(hash)) throw new Fail(422, "The uploaded file does not match its hash");
            set(f, "status", "complete");
            logHashes.put(r.u.id + ":" + type, hash);
            return o();
        }
        throw new Fail(422, "No uploaded " + type + " file matches this hash");
    }

    private boolean logStale(Req r, String type) {
        String h = r.s(type + "_hash_sha256");
        return h != null && !h.equalsIgnoreCase(logHashes.get(r.u.id + ":" + type));
    }

    // ---- lending

    private User offer(User u) {
        JsonObject last = u.loans.isEmpty() ? null : u.loans.get(u.loans.size() - 1);
        // A new offer comes once the last loan rests: repaid or rejected, and its screens acknowledged.
        if (last != null && !lendingScreen(u, str(last, "status")).startsWith("lending_")) return u;
        String[] c = c(u);
        int rank = Math.min(MAX_RANK, repaid(u) + 1);
        double principal = Double.parseDouble(c[5]) * rank, fee = r2(principal * FEE_RATE);
        Date now = new Date();
        u.loans.add(o("id", id("loan"), "ladder_id", u.country + "-" + rank, "currency", c[2], "currency_symbol", c[3],
                "amount_principal", principal, "amount_fee", fee, "fee_rate", FEE_RATE, "fee_monthly_rate", FEE_RATE * 100 * 30 / TERM_DAYS,
                "fee_apr", r2(FEE_RATE * 100 * 365 / TERM_DAYS), "balance", 0, "next_amount_due", r2(principal + fee), "country_code", u.country,
                "created_at", now, "updated_at", now, "loan_rank", rank, "loan_application_rank", u.loans.size() + 1, "num_repayments", 1,
                "days_btwn_repayments", TERM_DAYS, "late_fee", 0, "origination_fee", 0, "processing_fee", o("amount", 0, "name", "Processing fee"),
                "status", "status_new", "user_id", u.id, "loan_offer_type", "eligible", "scheduled_repayments", a(),
                "promo_code_offer", u.promo == null || disbursed(u) > 0 ? null : o("promo_code", u.promo, "discount_amount",
                        money(u, fee / 2), "offer_description", "Your promo code halves the fee", "updated_disbursed_amount", principal)));
        return u;
    }

    /**
     * The lending fetch says whether the device's permissions are granted; once they are granted after having been
     * missing, the first offer takes ELIGIBILITY_SECONDS to compute.
     */
    private static Req permissions(Req r) {
        if ("false".equals(r.q("permissions_granted"))) {
            r.u.permissionsMissing = true;
        } else if ("true".equals(r.q("permissions_granted")) && r.u.permissionsMissing) {
            r.u.permissionsMissing = false;
            r.u.offerAt = System.currentTimeMillis() + ELIGIBILITY_SECONDS * 1000L;
        }
        return r;
    }

    /** The step before an offer shows: the device's permissions, the offer's computing, then the user's own steps. */
    private static String offerScreen(User u) {
        if (u.permissionsMissing) return "permissions_required";
        if (System.currentTimeMillis() < u.offerAt) return "compute_eligibility_waiting";
        return userStep(u) != null ? userStep(u) : "loan_offers";
    }

    /** What the user still has to do before borrowing: add a phone number, verify their identity; null when nothing. */
    private static String userStep(User u) {
        if (u.phone == null && u.contacts.stream().noneMatch(c -> "active".equals(str(c, "status")))) return "add_contact_number";
        if (IDENTITY_FIRST_COUNTRIES.contains(u.country) && !"status_active".equals(u.identityStatus)) return "verify_identity";
        return null;
    }

    /** What those steps' screens read: the waiting screen's texts, and the identity primers and e-KYC texts by identity type. */
    private static JsonObject stepExtras(User u, String screen, JsonObject extras) {
        if ("compute_eligibility_waiting".equals(screen)) return set(extras, "waiting_screen_info", o("timeout", ELIGIBILITY_SECONDS,
                "awaiting_score_message", "We are working out your loan offer", "animation", o("title", "Almost there", "sub_title",
                        "This takes a few seconds")));
        if ("add_contact_number".equals(screen)) return set(extras, "calling_code", c(u)[1]);
        if (!"verify_identity".equals(screen)) return extras;
        JsonObject primers = new JsonObject();
        for (JsonElement e : arr(identityInfo(u), "identities")) {
            JsonObject i = e.getAsJsonObject();
            primers.add(str(i, "identity_type"), o("toolbar_label", str(i, "identity_type_label"), "description", "Verify your "
                    + str(i, "identity_type_label") + " to get your loan", "button_label", "Continue", "footer_label", "Your details are kept safe",
                    "image", "identity", "screen_name", "identity_primer", "show_skip", false, "total_steps", arr(i, "documents").size(),
                    "id_types", a(o("header", str(i, "identity_type_label"), "sub_header", "A photo of the card and a selfie"))));
        }
        return set(extras, "primer", primers, "e_kyc_details", !"in".equals(u.country) ? null : o("title", "Verify your Aadhaar",
                "aadhaar_description", "Verify with the OTP sent to your Aadhaar's mobile number", "aadhaar_label", "Aadhaar number",
                "primary_action", "Verify with OTP", "secondary_action", "Upload Aadhaar", "aadhaar_enter_description",
                "Enter your Aadhaar number and the captcha", "otp_enter_description", "Enter the OTP sent to your Aadhaar's mobile number",
                "success_label", "Your Aadhaar is verified"));
    }

    private Object accept(Req r) {
        User u = r.u;
        JsonObject loan = find(u.loans, r.req("loan_id"), "Loan");
        if (!"status_new".equals(str(loan, "status"))) throw new Fail(422, "This loan offer is no longer available");
        if (userStep(u) != null) throw new Fail(422, "add_contact_number".equals(userStep(u)) ? "Add your phone number first" : "Verify your identity first");
        if (outstanding(u) != null) throw new Fail(422, "Repay your current loan first");
        JsonObject fa = r.s("financial_account_id") == null ? u.walletAccount : account(u, r.s("financial_account_id"));
        if (!"validated".equals(str(fa, "status"))) throw new Fail(422, "Verify this account before you borrow");
        // A loan repaid late costs the application that follows it.
        JsonObject before = u.loans.size() < 2 ? null : u.loans.get(u.loans.size() - 2);
        if (before != null && arr(before, "scheduled_repayments").toString().contains("paid_late")) {
            set(loan, "status", "status_rejected", "updated_at", new Date(), "rejection_reasons", a(o("code", 701, "type", "late_repayment",
                    "message", "Your last loan was repaid late")), "eligibility_date", plusDays(new Date(), TERM_DAYS));
            return lending(u);
        }
        String promo = r.s("promo_code") != null ? r.s("promo_code") : u.promo;
        double principal = num(loan, "amount_principal"), fee = num(loan, "amount_fee");
        if (promo != null) {
            User inviter = inviter(promo);
            if (inviter == null || inviter == u || disbursed(u) > 0) throw new Fail(422, "This promo code is not valid");
            fee = r2(fee / 2);
            inviter.referrals.add(o("name", name(u), "amount", referralAmount(inviter), "status", "earned"));
            u.promo = null;
        }
        if (r.bool("referral_bonus_on_processing_fee_applied")) {
            double credit = Math.min(fee, num(bonusHistory(u), "balance"));
            fee = r2(fee - credit);
            u.referralApplied = r2(u.referralApplied + credit);
        }
        Date now = new Date(), due = plusDays(now, TERM_DAYS);
        double total = r2(principal + fee);
        u.acks.removeAll(Arrays.asList("disbursement_transaction", "rejection", "loan_repaid", "repayment_transaction"));
        boolean toWallet = fa == u.walletAccount, toBank = "bank".equals(str(fa, "account_category"));
        set(loan, "amount_fee", fee, "status", toBank ? "status_pending_api_disbursement" : "status_outstanding", "date_disbursed", now, "updated_at", now, "balance", total,
                "next_amount_due", total, "financial_account_id", str(fa, "id"), "telno_nix_id", r.s("telno_nix_id"),
                "payment_account_string", str(fa, "account_type") + " " + str(fa, "account_number"),
                "scheduled_repayments", a(o("date_scheduled", due, "amount_principal", principal, "amount_fee", fee, "late_fee", 0,
                        "extension_fee", 0, "status", "unpaid_ontime")));
        // A bank takes the payout as a request: the loan is sent at the next lending fetch (settle).
        txn(u, "type_disbursement", principal, toBank ? "status_pending" : "status_complete", "Loan sent to " + str(fa, "account_type"),
                str(loan, "id"), str(loan, "id"), str(fa, "id"));
        if (toWallet) walletAdd(u, principal);
        message(u, toWallet ? "sub_disbursed_to_branch_wallet" : "sub_disbursed", "Loan sent", "We sent " + money(u, principal) + " to your "
                + str(fa, "account_type") + ". Repay " + money(u, total) + " by " + day(due) + ".");
        return toWallet ? lending(u, "stale_account_details", a("wallets")) : lending(u);
    }

    private Object charge(Req r, String loanId, String channel) {
        User u = r.u;
        JsonObject loan = loanId == null ? outstanding(u) : find(u.loans, loanId, "Loan");
        if (loan == null || !"status_outstanding".equals(str(loan, "status"))) throw new Fail(422, "This loan has nothing to repay");
        double balance = num(loan, "balance"), amount = r.s("amount") == null ? balance : r2(r.d("amount"));
        if (amount <= 0) throw new Fail(422, "Enter an amount greater than zero");
        if (amount > balance + 0.005) throw new Fail(422, "The amount is more than your balance of " + money(u, balance));
        String from = channel;
        boolean wallet = "wallet".equals(channel);
        if ("account".equals(channel)) {
            JsonObject fa = account(u, r.g(1));
            if (!"validated".equals(str(fa, "status"))) throw new Fail(422, "Verify this account first");
            from = str(fa, "id");
            wallet = fa == u.walletAccount;
        } else if ("debit_card".equals(channel)) {
            from = str(find(u.cards, r.req("debit_card_id"), "Card"), "id");
        } else if ("cash".equals(channel)) {
            if (!cashLocations(u).contains(r.req("cash_repayment_location"))) throw new Fail(422, "Unknown cash repayment location");
            from = "cash:" + r.req("cash_repayment_location");
        } else if ("bank_transfer".equals(channel)) {
            if (bank(u, r.req("bank_uuid")) == null) throw new Fail(422, "Choose your bank");
            from = "bank:" + r.req("bank_uuid");
        }
        if (wallet) {
            if (u.wallet + 0.005 < amount) throw new Fail(422, "Your wallet balance of " + money(u, u.wallet) + " is too low");
            walletAdd(u, -amount);
            from = str(u.walletAccount, "id");
        }
        // A web-form payment waits for its page, a card charge for the card's answer (the next lending fetch settles it), cash
        // and a bank transfer for the money (moneyArrived); these two are the user's notice, for the balance, whatever amount it names.
        boolean pending = "web_form".equals(channel) || "debit_card".equals(channel), notice = "cash".equals(channel) || "bank_transfer".equals(channel);
        JsonObject t = txn(u, "type_repayment", notice ? balance : amount, pending || notice ? "status_pending" : "status_complete", "Repayment by " + channel.replace('_', ' '),
                str(loan, "id"), from, str(loan, "id"));
        t.addProperty("channel", channel);
        // The web form's pending screen shows what is left to do on its page.
        if ("web_form".equals(channel)) t.add("additional_api_output", o("repayment_instructions", o("instructions", "Finish paying "
                + money(u, amount) + " on the payment page", "fields", a(o("label", "Reference", "value", str(t, "id"), "copyable", true)))));
        u.acks.remove("repayment_transaction");
        if ("debit_card".equals(channel) || notice) return lending(u);
        if (pending) return lending(u, "payment_link", url() + "pay/" + str(t, "id"), "transaction_id", str(t, "id"));
        repay(u, loan, t);
        return lending(u, "stale_account_details", wallet ? a("wallets", "rewards") : a("rewards"));
    }

    private void repay(User u, JsonObject loan, JsonObject t) {
        Date now = new Date();
        double balance = Math.max(0, r2(num(loan, "balance") - num(t, "amount"))), reward = r2(num(t, "amount") * REWARD_RATE);
        set(t, "status", "status_complete", "time_completed", now, "updated_at", now);
        set(loan, "balance", balance, "next_amount_due", balance, "updated_at", now, "status", balance == 0 ? "status_repaid" : "status_outstanding");
        for (JsonElement e : arr(loan, "scheduled_repayments")) {
            JsonObject s = e.getAsJsonObject();
            if (balance > 0 || s.has("date_repaid")) continue;
            set(s, "status", now.after(parseDate(str(s, "date_scheduled"))) ? "paid_late" : "paid_ontime", "date_repaid", now);
        }
        if (reward > 0) u.rewards.add(o("id", id("rwd"), "amount", reward, "reward_status", "earned", "currency_symbol", c(u)[3],
                "updated_at", now, "type", "repayment"));
        message(u, "sub_repayment_received", "Repayment received", "We received " + money(u, num(t, "amount"))
                + (balance == 0 ? ". Your loan is fully repaid." : ". You still owe " + money(u, balance) + "."));
    }

    /**
     * Settles what waits for the next lending fetch: a payout requested to a bank is sent, and each pending card charge is
     * paid, or declined when it takes the card's charges of the day past its limit.
     */
    private User settle(User u) {
        for (JsonObject loan : u.loans) {
            if (!"status_pending_api_disbursement".equals(str(loan, "status"))) continue;
            set(loan, "status", "status_outstanding", "updated_at", new Date());
            for (JsonObject t : u.txns) if (str(loan, "id").equals(str(t, "loan_id")) && "type_disbursement".equals(str(t, "txn_type")))
                set(t, "status", "status_complete", "time_completed", new Date(), "updated_at", new Date());
        }
        for (JsonObject t : new ArrayList<>(u.txns)) {
            if (!"debit_card".equals(str(t, "channel")) || !"status_pending".equals(str(t, "status"))) continue;
            double today = 0, limit = Double.parseDouble(c(u)[5]) * CARD_DAY_LIMIT;
            String day = day(new Date());
            for (JsonObject x : u.txns) if (str(t, "from_account_id").equals(str(x, "from_account_id")) && "status_complete".equals(str(x, "status"))
                    && day.equals(day(parseDate(str(x, "created_at"))))) today += num(x, "amount");
            JsonObject loan = find(u.loans, str(t, "loan_id"), "Loan");
            boolean overLimit = today + num(t, "amount") > limit + 0.005;
            if (overLimit || num(t, "amount") > num(loan, "balance") + 0.005) {
                set(t, "status", "status_cancelled", "updated_at", new Date(), "additional_api_output", o("bank_error", overLimit
                        ? "Your card was declined: it can pay up to " + money(u, limit) + " a day"
                        : "Your card was not charged: the amount is more than your balance of " + money(u, num(loan, "balance"))));
            } else {
                repay(u, loan, t);
            }
        }
        return u;
    }

    /** A promise to repay the outstanding loan by a date from today up to EXTENSION_DAYS past its due date. */
    private Object commitment(Req r) {
        JsonObject loan = find(r.u.loans, r.g(1), "Loan"), s = nextScheduled(loan);
        if (!"status_outstanding".equals(str(loan, "status")) || s == null) throw new Fail(422, "This loan has nothing to repay");
        Date date = parseDate(r.req("commitment_date")), due = parseDate(str(s, "date_scheduled"));
        String reason = r.req("reason");
        if (date == null || date.before(plusDays(new Date(), -1)) || date.after(plusDays(due, EXTENSION_DAYS)))
            throw new Fail(422, "Choose a date from today to " + day(plusDays(due, EXTENSION_DAYS)));
        JsonObject c = o("loan_id", str(loan, "id"), "amount", num(loan, "balance"), "commitment_date", date, "reason", reason, "status", "status_unpaid");
        if (!loan.has("commitments")) loan.add("commitments", new JsonArray());
        loan.getAsJsonArray("commitments").add(c);
        return c;
    }

    private Object payPage(Req r) {
        for (User u : usersById.values()) {
            for (JsonObject t : u.txns) {
                if (!r.g(1).equals(str(t, "id"))) continue;
                if ("status_pending".equals(str(t, "status"))) {
                    JsonObject loan = find(u.loans, str(t, "loan_id"), "Loan");
                    if (num(t, "amount") > num(loan, "balance") + 0.005) throw new Fail(422, "The loan balance changed");
                    repay(u, loan, t);
                }
                return redirect("api/postback/cashfree/repayment");
            }
        }
        throw new Fail(404, "Unknown payment");
    }

    private JsonObject extensionOffer(User u) {
        JsonObject loan = outstanding(u), s = loan == null ? null : nextScheduled(loan);
        if (s == null) return o("extension_offer_valid", false, "description", "You have no repayment to move");
        double fee = r2(num(loan, "amount_principal") * EXTENSION_FEE_RATE);
        boolean valid = num(s, "extension_fee") == 0;
        Date to = plusDays(parseDate(str(s, "date_scheduled")), valid ? EXTENSION_DAYS : 0);
        return o("amount_due", r2(num(loan, "balance") + fee), "currency", c(u)[2], "currency_symbol", c(u)[3], "date_scheduled", to,
                "extension_fee", fee, "extension_offer_valid", valid,
                "description", valid ? "Pay " + money(u, fee) + " more to move your due date to " + day(to) : "This due date was already moved");
    }

    private Object extend(Req r) {
        JsonObject offer = extensionOffer(r.u);
        if (!bool(offer, "extension_offer_valid")) throw new Fail(422, str(offer, "description"));
        JsonObject loan = outstanding(r.u);
        double fee = num(offer, "extension_fee"), balance = r2(num(loan, "balance") + fee);
        set(nextScheduled(loan), "date_scheduled", offer.get("date_scheduled"), "extension_fee", fee, "status", "unpaid_ontime");
        set(loan, "balance", balance, "next_amount_due", balance, "updated_at", new Date());
        message(r.u, "sub_repayment_reminder", "Due date moved", "Your due date is now " + day(parseDate(str(offer, "date_scheduled")))
                + "; a fee of " + money(r.u, fee) + " was added to your balance.");
        return lending(r.u);
    }

    private JsonObject lending(User u, Object... extras) {
        String[] c = c(u);
        JsonObject last = u.loans.isEmpty() ? null : loanJson(u, u.loans.get(u.loans.size() - 1));
        String status = last == null ? "status_none" : str(last, "status");
        boolean out = "status_outstanding".equals(status);
        double balance = out ? num(last, "balance") : 0;
        String text = last == null ? "No loan yet" : out ? "You owe " + money(u, balance) + ", due "
                + day(parseDate(str(nextScheduled(last), "date_scheduled"))) : "status_new".equals(status) ? "You can borrow "
                + money(u, num(last, "amount_principal")) : "Loan " + status.substring(7).replace('_', ' ');
        JsonObject extra = set(o("user_account_details", userJson(u)), extras);
        JsonObject accept = "status_new".equals(status) ? button("Accept", "api/v2/loans/accept", o("loan_id", str(last, "id"))) : null;
        String screen = "status_new".equals(status) ? offerScreen(u) : lendingScreen(u, status);
        return o("currency", c[2], "currency_symbol", c[3], "country_code", u.country, "balance", balance, "persistence_path", "lending",
                "financial_account_id", last != null && last.has("financial_account_id") ? str(last, "financial_account_id")
                        : str(u.walletAccount, "id"), "last_loan", last, "default_views", securedLoanViews(u, last, a(view(screen, text,
                        stepExtras(u, screen, payment(u, last, offers(u, last, o("balance", balance, "loan_status", status, "loan_id", str(last, "id"),
                        "repayment_info", repaymentInfo(u), "identity_documents_info", identityInfo(u))))), accept))),
                "home_screen_data", home(u, "Loan", out ? money(u, balance) : text, "branch://my-loan", forAccount(u, "lending")),
                "response_extras", extra);
    }

    /**
     * The last loan's payments, as the lending screens read them: the account it went to (financial_account), its last
     * transaction, and the card or bank account that last repaid it.
     */
    private JsonObject payment(User u, JsonObject last, JsonObject extras) {
        if (last != null && "status_rejected".equals(str(last, "status"))) return set(extras, "reasons", last.get("rejection_reasons"),
                "last_loan_application", last, "eligibility_date", str(last, "eligibility_date"), "display_text", "We can't offer you a loan now",
                "branch_plus_info", a(), "call_to_action", o("render", true, "text", "Apply again"));
        if (last != null && "status_pending_api_disbursement".equals(str(last, "status"))) set(extras, "last_loan_application", last,
                "loan_requested_footer", labels("Your bank is sending " + money(u, num(last, "amount_principal")) + " to your account"));
        if (last == null || !last.has("financial_account_id")) return extras;
        JsonObject paid = lastRepayment(u, last), t = null;
        for (JsonElement e : arr(last, "transactions")) t = e.getAsJsonObject();
        set(extras, "financial_account", account(u, str(last, "financial_account_id")), "last_transaction", t);
        for (JsonObject card : u.cards) if (paid != null && str(card, "id").equals(str(paid, "from_account_id")))
            set(extras, "debit_card", card, "card_type", str(card, "account_type"), "last_four", str(card, "account_number").replaceAll("\\D", ""));
        for (JsonObject fa : u.accounts) if (paid != null && "bank".equals(str(fa, "account_category")) && str(fa, "id").equals(str(paid, "from_account_id")))
            set(extras, "bank_name", str(fa, "account_type"), "account_number", str(fa, "account_number"));
        return extras;
    }

    private static JsonObject lastRepayment(User u, JsonObject loan) {
        JsonObject paid = null;
        for (JsonObject t : u.txns) if (str(loan, "id").equals(str(t, "loan_id")) && "type_repayment".equals(str(t, "txn_type"))) paid = t;
        return paid;
    }

    /**
     * The lending screen the app shows for the last loan: a charge pending, failed or received shows until it settles or
     * is acknowledged; a sent, rejected or repaid loan shows until acknowledged.
     */
    private static String lendingScreen(User u, String status) {
        if ("status_new".equals(status)) return "loan_offers";
        JsonObject paid = u.loans.isEmpty() ? null : lastRepayment(u, u.loans.get(u.loans.size() - 1));
        String paidStatus = String.valueOf(str(paid, "status"));
        if ("status_pending".equals(paidStatus)) return "web_form".equals(str(paid, "channel")) ? "external_pending_payment" : "pending_payment";
        if (!u.acks.contains("repayment_transaction") && "status_cancelled".equals(paidStatus) && paid.has("additional_api_output")) return "repayment_failed";
        if (!u.acks.contains("repayment_transaction") && "status_complete".equals(paidStatus)) return "repayment_receipt";
        if ("status_repaid".equals(status) && !u.acks.contains("loan_repaid")) return "loan_repaid";
        if ("status_pending_api_disbursement".equals(status)) return "loan_requested";
        if ("status_outstanding".equals(status)) return u.acks.contains("disbursement_transaction") ? "my_loan_current" : "loan_disbursed";
        if ("status_rejected".equals(status) && !u.acks.contains("rejection")) return "rejection";
        return "lending_" + status.substring(7);
    }

    /**
     * While the app asks for it (until its Apply is tapped), a user who has never borrowed meets the loan landing first: its
     * range is the offers' ladder, rank by rank, and in the secured-loan countries the secured loans that investing those
     * amounts would bring.
     */
    private static JsonObject landing(Req r, JsonObject lending) {
        if (!r.bool("include_landing_screen") || disbursed(r.u) > 0) return lending;
        double first = Double.parseDouble(c(r.u)[5]);
        JsonArray range = new JsonArray(), secured = new JsonArray();
        for (int rank = 1; rank <= MAX_RANK; rank++) {
            range.add(String.format(Locale.US, "%.2f", first * rank));
            secured.add(String.format(Locale.US, "%.2f", first * rank * SECURED_LOAN_SHARE));
        }
        JsonArray views = a(set(view("lending_landing", "Borrow on your phone", o("generic_loan_offers_range", range,
                "branch_pro_loan_offers_range", SECURED_LOAN_COUNTRIES.contains(r.u.country) ? secured : null), null), "native", true));
        views.addAll(lending.getAsJsonArray("default_views"));
        return set(lending, "default_views", views);
    }

    /** A new loan is the offer: the offers screen reads it under loan_offers, with the offer set's id. */
    private static JsonObject offers(User u, JsonObject last, JsonObject extras) {
        if (last == null || !"status_new".equals(str(last, "status"))) return extras;
        return set(extras, "loan_offers", securedLoanOffered(u, last) ? a(last, securedOffer(u, last)) : a(last),
                "loan_offers_id", "offers_" + str(last, "id"));
    }

    /** Beside a new offer, users of the secured-loan countries may borrow against an investment. */
    private static boolean securedLoanOffered(User u, JsonObject last) {
        return SECURED_LOAN_COUNTRIES.contains(u.country) && last != null && "status_new".equals(str(last, "status"));
    }

    /** The secured offer: up to the top rank's principal, and its button opens the calculator view of the lending views. */
    private static JsonObject securedOffer(User u, JsonObject last) {
        return o("id", "secured_" + str(last, "id"), "currency", c(u)[2], "currency_symbol", c(u)[3], "country_code", u.country,
                "amount_principal", Double.parseDouble(c(u)[5]) * MAX_RANK, "status", "status_new", "loan_offer_type", "partially_secured_loans",
                "footer_text", "Invest to borrow", "action", o("name", "navigate", "activity", "serialized_view",
                        "view_with_screen_name", "partially_secured_loan_calculator"));
    }

    /** The lending views, with the secured-loan calculator after them while the secured offer stands. */
    private JsonArray securedLoanViews(User u, JsonObject last, JsonArray views) {
        if (!securedLoanOffered(u, last)) return views;
        double least = Double.parseDouble(c(u)[5]);
        views.add(o("screen_name", "partially_secured_loan_calculator", "native", true, "extras", o("toolbar_title", labels("Secured loan"),
                "title", labels("Invest and borrow " + pct(SECURED_LOAN_SHARE) + " of it"), "hint_text", labels("Amount to invest"),
                "minimum_amount_helper_text", labels("Invest at least " + money(u, least)), "minimum_investment_amount", least,
                "fetch_loan_offer_text", labels("See my loan offer"), "continue_text", labels("Continue"),
                "continue_action", o("name", "navigate", "activity", "branch_pro_web_activity"))));
        // Until the user's bank is connected, continuing opens the bank-connect page named by the first view's primer.
        if (!u.bankConnected && "loan_offers".equals(str(views.get(0).getAsJsonObject(), "screen_name")))
            views.get(0).getAsJsonObject().getAsJsonObject("extras").add("primer", o("application_url",
                url() + "bank_connect/" + u.id, "redirection_string", "bank_connect/done", "title", "Connect your bank",
                "disclaimer", "Your statements are read only to size your loan", "image", "bank"));
        return views;
    }

    private JsonObject loanJson(User u, JsonObject loan) {
        JsonObject j = loan.deepCopy();
        for (JsonElement e : arr(j, "scheduled_repayments")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("date_repaid") && new Date().after(parseDate(str(s, "date_scheduled")))) set(s, "status", "unpaid_late");
        }
        JsonArray t = new JsonArray();
        for (JsonObject x : u.txns) if (str(j, "id").equals(str(x, "loan_id"))) t.add(x);
        return set(j, "transactions", t);
    }

    private Object createAccount(Req r, boolean v1) {
        User u = r.u;
        String number = r.s("account_number"), info = r.s("contact_info");
        if (r.s("contact_type") != null || (number == null && info != null) || r.path.contains("customer_contacts")) {
            if (info == null) throw new Fail(422, "Enter the phone number");
            JsonObject c = null;
            for (JsonObject x : u.contacts) if (info.equals(str(x, "contact_info"))) c = x;
            if (c != null && "active".equals(str(c, "status"))) throw new Fail(422, "This number is already verified");
            if (c == null) u.contacts.add(c = o("id", id("cc"), "contact_info", info, "status", "pending", "contact_type",
                    "contact_type_phone_number", "created_at", new Date()));
            send(4, u.pending, str(c, "id"), info);
            return v1 ? o("customer_contacts", c) : lending(u);
        }
        if (number == null || digits(number).length() < 6) throw new Fail(422, "Enter a valid account number");
        JsonObject fa = null;
        for (JsonObject x : u.accounts) if (number.equals(str(x, "account_number"))) fa = x;
        if (fa != null && "validated".equals(str(fa, "status"))) throw new Fail(422, "This account is already added");
        JsonObject known = bank(u, r.s("routing_number"));
        if (fa == null && known != null) {
            // The bank-account form has no code step: an account at a bank the server knows is validated as it is added.
            u.accounts.add(fa = o("id", id("fa"), "account_number", number, "account_type", str(known, "name"), "status", "validated",
                    "account_category", "bank", "currency_symbol", c(u)[3], "account_currency", c(u)[2], "country_code", u.country,
                    "editable", true, "created_at", new Date(), "financial_gateway_name", str(known, "name"), "primary", u.accounts.isEmpty(),
                    "routing_number", str(known, "id"), "additional_api_output", o("repayment_enabled", true,
                            "ussd_repayment_enabled", bool(known, "ussd"))));
            return v1 ? o("financial_accounts", fa) : lending(u);
        }
        if (fa == null) {
            boolean bank = r.s("bank_code") != null || r.s("ifsc") != null || r.s("routing_number") != null || r.s("bank_name") != null;
            String type = r.s("bank_name") != null ? r.s("bank_name") : r.s("sim_operator") != null ? r.s("sim_operator") : "Mobile money";
            u.accounts.add(fa = o("id", id("fa"), "account_number", number, "account_type", type, "status", "pending",
                    "account_category", r.s("account_category") != null ? r.s("account_category") : bank ? "bank" : "mobile_money",
                    "currency_symbol", c(u)[3], "account_currency", c(u)[2], "country_code", u.country, "editable", true, "created_at", new Date(),
                    "financial_gateway_name", type, "primary", u.accounts.isEmpty(), "routing_number", r.s("routing_number") != null
                            ? r.s("routing_number") : r.s("ifsc")));
        }
        // The add-account screens take a 4-digit code.
        send(4, u.pending, str(fa, "id"), number);
        return v1 ? o("financial_accounts", fa) : lending(u);
    }

    private Object validateAccount(Req r, boolean v1) {
        User u = r.u;
        String conf = r.req("conf"), target = null;
        for (Map.Entry<String, String> e : u.pending.entrySet()) if (e.getValue().equals(conf)) target = e.getKey();
        if (target == null) throw new Fail(422, "The code is not correct");
        u.pending.remove(target);
        for (JsonObject c : u.contacts) {
            if (!target.equals(str(c, "id"))) continue;
            set(c, "status", "active");
            return v1 ? o("customer_contacts", c) : lending(u);
        }
        JsonObject fa = set(account(u, target), "status", "validated");
        return v1 ? o("financial_accounts", fa) : lending(u, "stale_account_details", a("wallets"));
    }

    private Object identityDocuments(Req r) {
        User u = r.u;
        if (r.q("identity_type") == null) {
            JsonObject doc = set(r.body.deepCopy(), "id", id("doc"), "status", "status_pending_verification", "created_at", new Date());
            u.docs.add(doc);
            u.identityStatus = "status_pending_verification";
            return lending(u, "identity_document", doc);
        }
        String type = r.q("document_type"), label = String.valueOf(type).replace('_', ' ');
        if (!Arrays.asList("card_front", "card_back", "selfie").contains(type)) throw new Fail(422, "Unknown document type");
        for (JsonObject d : u.docs) if (type.equals(str(d, "document_type")) && "status_active".equals(str(d, "status")))
            throw new Fail(422, "The " + label + " is already verified");
        String upload = newUpload(u, type + ".jpg", "image/jpeg");
        JsonObject doc = o("id", upload, "identity_type", r.q("identity_type"), "document_type", type, "status", "status_pending_upload",
                "upload_required", true, "check_liveness", "selfie".equals(type), "confirmation_text", "Is the " + label + " clear?",
                "document_type_label", label, "toolbar_label", label);
        u.docs.add(doc);
        if (u.identityStatus == null) u.identityStatus = "status_pending_upload";
        return lending(u, "s3_direct_post", url() + "uploads/" + upload, "identity_document", doc);
    }

    /** The identity the user is asked for, a national ID: its front and a selfie, each still to upload until one is active. */
    private static JsonObject identityInfo(User u) {
        JsonArray docs = new JsonArray();
        for (String type : new String[]{"card_front", "selfie"}) {
            // An identity verified otherwise (an Aadhaar through e-KYC) needs no documents.
            boolean done = "status_active".equals(u.identityStatus);
            for (JsonObject d : u.docs) done |= type.equals(str(d, "document_type")) && "status_active".equals(str(d, "status"));
            String label = type.replace('_', ' ');
            docs.add(o("document_type", type, "document_type_label", label, "toolbar_label", label, "confirmation_text",
                    "Is the " + label + " clear?", "status", done ? "status_active" : "status_pending_upload", "upload_required", !done));
        }
        boolean aadhaar = "in".equals(u.country);
        return o("status", u.identityStatus == null ? "status_pending_upload" : u.identityStatus, "identities",
                a(o("identity_type", aadhaar ? "aadhaar" : "national_id", "identity_type_label", aadhaar ? "Aadhaar" : "National ID", "documents", docs)));
    }

    private Object identityDocumentStatus(Req r) {
        User u = r.u;
        JsonObject doc = find(u.docs, r.g(1), "Document");
        if (!"upload_complete".equals(r.q("status"))) return lending(u, "identity_document", set(doc, "status", "status_rejected"));
        if (!blobs.containsKey(r.g(1))) throw new Fail(422, "The document was not uploaded");
        set(doc, "status", "status_active", "upload_required", false, "source", r.q("source"));
        Set<String> done = new HashSet<>();
        for (JsonObject d : u.docs) if ("status_active".equals(str(d, "status"))) done.add(str(d, "document_type"));
        u.identityStatus = done.contains("card_front") && done.contains("selfie") ? "status_active" : "status_pending_verification";
        return lending(u, "identity_document", doc, "stale_account_details", a("lending"));
    }

    /** The lending details fetch that follows a bank-connect page reports whether the bank was connected. */
    private User bankConnect(Req r) {
        if (r.bool("is_branch_pro_netbanking_success")) r.u.bankConnected = true;
        return r.u;
    }

    private Object securedLoanOffer(Req r) {
        User u = r.u;
        double invested = r.d("investment_amount"), loan = r2(invested * SECURED_LOAN_SHARE), interest = r2(loan * FEE_RATE);
        if (!SECURED_LOAN_COUNTRIES.contains(u.country)) throw new Fail(422, "Secured loans are not offered in " + c(u)[0]);
        double least = Double.parseDouble(c(u)[5]);
        if (invested < least) throw new Fail(422, "Invest at least " + money(u, least));
        JsonObject offer = o("loan_details", o("loan_amount", amount(u, "Loan amount", loan), "principal", amount(u, "Principal", loan),
                        "interest", amount(u, "Interest", interest), "total_due", amount(u, "Total due", loan + interest),
                        "repayment_schedule", o("name", labels("Repay by"), "value", day(plusDays(new Date(), TERM_DAYS)))),
                "investment_details", o("amount_invested", amount(u, "Invested", invested), "investment_return",
                        amount(u, "Return", r2(invested * 0.08 * TERM_DAYS / 365)), "maturity_date", o("name", labels("Matures in"),
                                "duration", TERM_DAYS + " days")));
        return lending(u, "partially_secured_loan_and_investment_offer_response", offer);
    }

    private Object repaymentInfo(User u) {
        String[] c = c(u);
        String account = "BRANCH-" + u.country.toUpperCase(Locale.ROOT);
        JsonObject ops = new JsonObject();
        for (String op : c[6].isEmpty() ? new String[0] : c[6].split(",")) {
            ops.add(op, o("operator_name", op, "financial_gateway_name", op.toLowerCase(Locale.ROOT), "account_number_regex", "^0?\\d{9}$",
                    "account_categories", a("mobile_money", "ussd"), "account_name", op + " money",
                    "repayment_account", o("account_number", account, "labels", labels("Pay to account " + account)),
                    "user_repayment_account", o("labels", labels("Your " + op + " number"))));
        }
        JsonArray cash = new JsonArray();
        for (String l : cashLocations(u)) cash.add(o("location_name", l, "labels", labels(l)));
        return o("operator_info", ops, "operators", new ArrayList<>(ops.keySet()), "auto_debit_categories", a("debit_card", "web_form"),
                // Indian users repay through the web form (the app takes INR payments as Cashfree's), the others on the account screen.
                "repayment_account_categories", "in".equals(u.country) ? a("web_form") : a((Object[]) REPAY_CATEGORIES), "recommended_repayment_account_categories",
                a("branch_wallet", "debit_card"), "financial_account_fields", o("bank", bankFields(u), "repayment_bank", bankFields(u)), "calling_code", c[1],
                "cash_repayment_locations", cash);
    }

    /**
     * The bank-account form's fields: the account number and a picker of the country's banks. The picker's value is the
     * bank's id, which an added account keeps as its routing number and a bank transfer sends as bank_uuid.
     */
    private static JsonArray bankFields(User u) {
        JsonArray banks = new JsonArray();
        for (JsonObject b : banks(u.country)) banks.add(o("display_name", str(b, "name"), "value", str(b, "id")));
        return a(o("field_name", "account_number", "labels", labels("Account number"), "required", true, "editable", true,
                        "input_flags", a("number"), "max_length", 20),
                o("field_name", "routing_number", "labels", labels("Bank"), "required", true, "editable", true, "input_flags", a("picker"),
                        "picker_values", banks));
    }

    private static List<JsonObject> banks(String cc) {
        List<JsonObject> out = new ArrayList<>();
        for (String b : BANKS.getOrDefault(cc, "").split(",")) {
            String name = b.replace("*", "");
            out.add(o("name", name, "ussd", b.endsWith("*"), "id", "GTBank".equals(name) ? GTBANK_ID
                    : UUID.nameUUIDFromBytes((cc + ":" + name).getBytes(UTF_8)).toString().toUpperCase(Locale.ROOT)));
        }
        return out;
    }

    /** The user's country's bank with that id, or null. */
    private static JsonObject bank(User u, String id) {
        for (JsonObject b : banks(u.country)) if (str(b, "id").equals(id)) return b;
        return null;
    }

    private Object aadhaarOtp(Req r) {
        JsonObject s = captchas.get(r.req("session_id"));
        if (s == null || !r.u.id.equals(str(s, "user"))) throw new Fail(422, "This captcha has expired");
        if (!str(s, "text").equalsIgnoreCase(r.req("captcha_text"))) return o("success", false, "message", "The captcha text does not match",
                "allow_retry", true, "refresh_captcha", true, "count_failure", true, "failure_limit", 3);
        String aadhaar = digits(r.req("aadhaar"));
        if (aadhaar.length() != 12) return o("success", false, "message", "Enter your 12-digit Aadhaar number", "allow_retry", true);
        set(s, "otp", send(codes, "aadhaar:" + r.u.id, aadhaar), "aadhaar", aadhaar);
        return o("success", true, "message", "We sent an OTP to the mobile number linked to your Aadhaar");
    }

    private Object verifyAadhaar(Req r) {
        JsonObject s = captchas.get(r.req("session_id"));
        if (s == null || !s.has("otp") || !r.u.id.equals(str(s, "user"))) throw new Fail(422, "Request a new OTP");
        if (!str(s, "otp").equals(r.req("aadhaar_otp"))) throw new Fail(422, "The OTP is not correct");
        captchas.remove(r.req("session_id"));
        r.u.profile.addProperty("national_id_number", str(s, "aadhaar"));
        r.u.identityStatus = "status_active";
        return o("message", "Your Aadhaar is verified", "show_prompt_option", false, "allow_ekyc_restart", false,
                "lending_account_details", lending(r.u));
    }

    // ---- the app's own debit card: none -> requested -> active -> blocked

    /** The card's details: one native view for the card's state, whose button posts the next step. */
    private JsonObject branchCard(User u) {
        JsonObject extras = o("toolbar_labels", labels("Debit card"));
        String screen, status;
        if ("requested".equals(u.branchCard)) {
            screen = "branch_debit_cards_request_status";
            status = "Card requested";
            set(extras, "body_labels", labels("Your card is on its way. Activate it when it arrives; its PIN is its last four digits until you change it."),
                    "primary_button", branchCardButton("Activate card", "activate"));
        } else if ("active".equals(u.branchCard) || "blocked".equals(u.branchCard)) {
            boolean active = "active".equals(u.branchCard);
            screen = "branch_debit_cards_manage_card";
            status = active ? "Card active" : "Card blocked";
            set(extras, "card_active", active, "displayed_card_number", "**** " + u.branchCardDigits, "expiry", u.branchCardExpiry,
                    "primary_button", active ? branchCardButton("Block card", "block") : null, "stacked_buttons", !active ? null
                            : a(o("labels", labels("Change PIN"), "action", o("name", "navigate", "view_with_screen_name", "branch_debit_cards_pin_change_start"))));
        } else {
            screen = "branch_debit_cards_request_start";
            status = "No card";
            set(extras, "header_labels", labels("Get a debit card"), "body_labels", labels("Pay in shops and online from your wallet."),
                    "badge_labels", labels("Free"), "primary_button", branchCardButton("Request card", "request"));
        }
        // Changing the PIN: the current PIN, then the new one twice; the confirm screen posts both.
        JsonObject changePin = o("name", "api", "method", "post", "url", "api/v1/branch_debit_cards/change_pin", "post_body",
                o("current_pin", "{current_pin.value}", "new_pin", "{pin.value}"), "response_handler", o("persistence_path", "branch_debit_cards"));
        JsonObject pinStart = o("screen_name", "branch_debit_cards_pin_change_start", "native", true, "extras", o("toolbar_labels",
                labels("Change PIN"), "caption_labels", labels("Enter your current card PIN"), "pin_complete_action", o("name", "navigate",
                        "view_with_screen_name", "branch_debit_cards_pin_change_confirm", "extras", o("current_pin", "{pin.value}"))));
        JsonObject pinConfirm = o("screen_name", "branch_debit_cards_pin_change_confirm", "native", true, "extras", o("toolbar_labels",
                labels("Change PIN"), "caption_labels", labels("Enter a new card PIN"), "caption_confirm_labels", labels("Enter the new PIN again"),
                "pin_complete_action", changePin));
        return o("enabled", true, "persistence_path", "branch_debit_cards", "version", u.branchCardVersion,
                "default_views", a(set(view(screen, status, extras, null), "native", true), pinStart, pinConfirm),
                "home_screen_data", home(u, "Debit card", status, "branch://debit-cards/home", new ArrayList<>()));
    }

    /** A card button: the app posts it, stores the answer as the card's details and opens the view the answer names. */
    private static JsonObject branchCardButton(String label, String step) {
        JsonObject b = button(label, "api/v1/branch_debit_cards/" + step, new JsonObject());
        b.getAsJsonObject("action").add("response_handler", o("persistence_path", "branch_debit_cards"));
        return b;
    }

    /** A new card PIN for an active card, once the current one (at first the card's last four digits) is given. */
    private Object changeCardPin(Req r) {
        User u = r.u;
        if (!"active".equals(u.branchCard)) throw new Fail(422, "Only an active card's PIN can be changed");
        String current = u.branchCardPin != null ? u.branchCardPin : u.branchCardDigits;
        if (!current.equals(r.req("current_pin"))) throw new Fail(422, "The current card PIN is not correct");
        if (!r.req("new_pin").matches("\\d{4}")) throw new Fail(422, "A card PIN is 4 digits");
        u.branchCardPin = r.req("new_pin");
        u.branchCardVersion++;
        JsonObject out = branchCard(u);
        return set(out, "action", o("name", "navigate", "view_with_screen_name", "branch_debit_cards_manage_card"),
                "success_message", "Your card PIN is changed");
    }

    private Object branchCardAction(Req r) {
        User u = r.u;
        String step = r.g(1), from = u.branchCard;
        if ("request".equals(step) && "none".equals(from)) {
            u.branchCard = "requested";
            u.branchCardDigits = String.format(Locale.US, "%04d", Math.abs(u.id.hashCode()) % 10000);
            u.branchCardExpiry = utc("MM/yy").format(plusDays(new Date(), 3 * 365));
        } else if ("activate".equals(step) && "requested".equals(from)) {
            u.branchCard = "active";
        } else if ("block".equals(step) && "active".equals(from)) {
            u.branchCard = "blocked";
        } else {
            throw new Fail(422, "The card can't be changed that way now");
        }
        u.branchCardVersion++;
        JsonObject out = branchCard(u);
        // The answer names the view to open next: the one for the card's new state.
        return set(out, "action", o("name", "navigate", "view_with_screen_name",
                str(out.getAsJsonArray("default_views").get(0).getAsJsonObject(), "screen_name")));
    }

    // ---- wallets, investments and rewards

    private JsonObject wallet(User u) {
        JsonObject amount = o("amount", "{amount.value}");
        JsonObject view = set(view("wallets_home", "Wallet balance " + money(u, u.wallet), o("balance", u.wallet),
                walletButton("Add money", "api/v1/wallets/deposit", amount)), "stacked_buttons", a(walletButton("Withdraw", "api/v1/wallets/withdrawal", amount)),
                "fields", a(o("field_name", "amount", "title", "Amount", "labels", labels("Amount"), "required", true, "editable", true)));
        // Both buttons have the app store the answer as the wallet details.
        JsonObject handler = o("persistence_path", "wallets");
        set(view.getAsJsonObject("primary_button").getAsJsonObject("action"), "response_handler", handler);
        set(view.getAsJsonArray("stacked_buttons").get(0).getAsJsonObject().getAsJsonObject("action"), "response_handler", handler);
        // The airtime screen takes a phone number and a network; the amount comes with the link that opens it.
        JsonObject buy = o("title", "Buy airtime", "action", o("name", "api", "method", "post", "url", "api/v1/wallets/airtime", "post_body",
                o("phone_number", "{phone_number.value}", "service_name", "{service_name.value}", "amount", "{amount.value}"), "response_handler", handler));
        JsonArray networks = new JsonArray();
        for (String n : c(u)[6].split(",")) networks.add(o("display_name", n, "value", n));
        JsonObject airtime = set(o("screen_name", "wallets_bill_payment_native_airtime_start", "native", true), "extras", o("title", "Airtime",
                "field_phone_number", o("field_name", "phone_number", "title", "Phone number"), "field_service_name", o("field_name",
                "service_name", "title", "Network", "picker_values", networks), "primary_button", buy));
        // Data bundles: the start screen takes a number and a network, whose button opens the bundle screen with both; there the
        // user picks the network's bundle, and its button posts it with the bundle's price.
        JsonArray dataButtons = new JsonArray(), services = new JsonArray();
        for (String n : c(u)[6].split(",")) {
            dataButtons.add(o("title", n, "action", o("name", "navigate", "view_with_screen_name", "wallets_bill_payment_native_data_enter_amount",
                    "extras", new JsonObject())));
            JsonArray bundles = new JsonArray();
            for (String b : BUNDLES.keySet()) bundles.add(o("display_name", b + " for " + money(u, bundlePrice(u, b)), "value", b,
                    "extras", o("amount", String.format(Locale.US, "%.0f", bundlePrice(u, b)))));
            services.add(o("display_name", n, "value", n, "provider_bundles", bundles));
        }
        JsonObject dataStart = o("screen_name", "wallets_bill_payment_native_data_bundle_start", "native", true, "extras", o("title", "Data bundles",
                "field_phone_number", o("field_name", "phone_number", "title", "Phone number"), "field_service_name", o("field_name",
                        "service_name", "title", "Network", "picker_values", networks), "primary_button", dataButtons));
        JsonObject buyData = o("title", "Buy bundle", "action", o("name", "api", "method", "post", "url", "api/v1/wallets/data_bundle", "post_body",
                o("phone_number", "{phone_number.value}", "service_name", "{service_name.value}", "bundle", "{data_name_and_amount.value}",
                        "amount", "{amount.value}"), "response_handler", handler));
        JsonObject dataBundles = o("screen_name", "wallets_bill_payment_native_data_enter_amount", "native", true, "extras", o("title",
                "Data bundles", "description", labels("Choose the network and a bundle"), "toolbar_footer", labels("Wallet balance " + money(u, u.wallet)),
                "service_picker_values", services, "primary_button", buyData));
        // Request money: the amount entered on the home, then a contact, then the confirm screen, whose button posts the request.
        view.getAsJsonArray("stacked_buttons").add(o("labels", labels("Request money"), "action", o("name", "navigate",
                "view_with_screen_name", "wallets_request_select_contact", "extras", o("amount", "{amount.value}"))));
        JsonObject toConfirm = o("name", "navigate", "view_with_screen_name", "wallets_request_native_confirm", "extras", o("amount",
                "{amount.value}", "phone_number", "{phone_number.value}", "account_name", "{contact_name.value}"));
        JsonObject requestContact = o("screen_name", "wallets_request_select_contact", "native", true, "extras", o("title", "Request money",
                "search_hint", "Search contacts", "header_text", "Your contacts", "description", "Choose who to ask",
                "branch_contact_action", toConfirm, "non_branch_contact_action", toConfirm));
        JsonObject requestConfirm = o("screen_name", "wallets_request_native_confirm", "native", true, "extras", o("title", "Request money",
                "description", labels("Ask your contact for the amount"), "primary_button", o("labels",
                        labels("Send request"), "action", o("name", "api", "method", "post", "url", "api/v1/wallets/request", "post_body",
                                o("phone_number", "{phone_number.value}", "amount", "{amount.value}"), "response_handler", handler)),
                "secondary_button", o("labels", labels("Back to wallet"), "action", o("name", "navigate", "view_with_screen_name", "wallets_home"))));
        // Electricity: the meters the user paid before, each opening the amount screen for it, and a new meter entered on its
        // own screen; the amount screen's button posts the payment.
        JsonArray meters = new JsonArray();
        Set<String> seenMeters = new HashSet<>();
        for (int i = u.txns.size() - 1; i >= 0; i--) {
            JsonObject t = u.txns.get(i);
            if ("type_bill_payment".equals(str(t, "txn_type")) && seenMeters.add(str(t, "to_account_id"))) meters.add(o("service_name", "electricity",
                    "account_name", "Meter " + str(t, "to_account_id"), "account_number", str(t, "to_account_id"), "action", o("name", "navigate",
                            "view_with_screen_name", "wallets_bill_payment_native_electricity_enter_amount", "extras", o("meter_number", str(t, "to_account_id")))));
        }
        JsonObject electricity = o("screen_name", "wallets_bill_payment_select_electricity_beneficiary", "native", true, "extras", o("title",
                "Electricity", "button_text", "New meter", "button_action", o("name", "navigate", "view_with_screen_name",
                        "wallets_bill_payment_electricity_new_meter"), "beneficiaries", meters));
        JsonObject newMeter = set(view("wallets_bill_payment_electricity_new_meter", "Enter the meter number", null, o("labels", labels("Continue"),
                "action", o("name", "navigate", "view_with_screen_name", "wallets_bill_payment_native_electricity_enter_amount", "extras",
                        o("meter_number", "{meter_number.value}")))), "fields", a(o("field_name", "meter_number", "title", "Meter number",
                "labels", labels("Meter number"), "required", true, "editable", true)));
        JsonObject payBill = o("title", "Pay", "action", o("name", "api", "method", "post", "url", "api/v1/wallets/bill_payment", "post_body",
                o("service_name", "electricity", "account_number", "{meter_number.value}", "amount", "{amount.value}"), "response_handler", handler));
        JsonObject electricityAmount = o("screen_name", "wallets_bill_payment_native_electricity_enter_amount", "native", true, "extras", o("title",
                "Electricity", "description", labels("Pay from your wallet"), "toolbar_footer", labels("Wallet balance " + money(u, u.wallet)),
                "field_amount", o("field_name", "amount", "title", "Amount", "labels", labels("Amount")), "primary_button", payBill));
        // The home's buttons open airtime (for the amount entered), data bundles and electricity, and the product registrations.
        view.getAsJsonArray("stacked_buttons").add(o("labels", labels("Airtime"), "action", o("name", "navigate", "view_with_screen_name",
                "wallets_bill_payment_native_airtime_start", "extras", o("amount", "{amount.value}"))));
        view.getAsJsonArray("stacked_buttons").add(o("labels", labels("Data bundles"), "action", o("name", "navigate", "view_with_screen_name",
                "wallets_bill_payment_native_data_bundle_start")));
        view.getAsJsonArray("stacked_buttons").add(o("labels", labels("Electricity"), "action", o("name", "navigate", "view_with_screen_name",
                "wallets_bill_payment_select_electricity_beneficiary")));
        view.getAsJsonArray("stacked_buttons").add(o("labels", labels("All products"), "action", o("name", "navigate", "activity", "main",
                "fragment", "product_registrations_home")));
        // Send money: the home's button opens the list of the user's verified accounts; one opens the amount screen for it,
        // whose button posts the withdrawal to that account.
        view.getAsJsonArray("stacked_buttons").add(o("labels", labels("Send money"), "action", o("name", "navigate",
                "view_with_screen_name", "wallets_withdrawal_select_account")));
        JsonArray own = new JsonArray();
        for (JsonObject fa : u.accounts) if ("validated".equals(str(fa, "status"))) own.add(o("account_name", str(fa, "account_type") + " "
                + str(fa, "account_number"), "account_number", str(fa, "account_number"), "bank_name", str(fa, "account_type"), "action",
                o("name", "navigate", "view_with_screen_name", "wallets_withdrawal_native_own_account_enter_amount", "extras",
                        o("financial_account_id", str(fa, "id")))));
        JsonObject select = o("screen_name", "wallets_withdrawal_select_account", "native", true, "extras", o("title", "Send money",
                "header", "Send to one of your accounts", "button_text", "Add an account", "accounts", own,
                "action", o("name", "navigate", "activity", "add_financial_account")));
        JsonObject send = o("title", "Send", "action", o("name", "api", "method", "post", "url", "api/v1/wallets/withdrawal", "post_body",
                o("amount", "{amount.value}", "financial_account_id", "{financial_account_id.value}"), "response_handler", handler));
        JsonObject sendAmount = o("screen_name", "wallets_withdrawal_native_own_account_enter_amount", "native", true, "extras", o("title",
                "Send money", "description", labels("Your wallet holds " + money(u, u.wallet)), "field_amount", o("field_name", "amount",
                        "title", "Amount", "labels", labels("Amount")), "primary_button", send));
        return o("enabled", true, "id", "w_" + u.id, "persistence_path", "wallets", "has_viewed_home", true,
                "default_views", a(view, airtime, select, sendAmount, dataStart, dataBundles, electricity, newMeter, electricityAmount,
                        requestContact, requestConfirm),
                "financial_account", u.walletAccount, "financial_account_id", str(u.walletAccount, "id"), "currency_symbol", c(u)[3],
                "faq_link", url() + "faq/" + u.country + "/en.json", "version", u.walletVersion, "response_extras", o("balance", u.wallet),
                "home_screen_data", home(u, "Wallet", money(u, u.wallet), "branch://wallets", forAccount(u, "wallets")));
    }

    private Object walletMove(Req r, boolean deposit) {
        User u = r.u;
        double amount = r2(r.d("amount"));
        if (amount <= 0) throw new Fail(422, "Enter an amount greater than zero");
        if (r.s("pin_code") != null) checkPin(u, r.s("pin_code"));
        String other = r.s("debit_card_id") != null ? str(find(u.cards, r.s("debit_card_id"), "Card"), "id")
                : str(validatedAccount(u, r.s("financial_account_id")), "id"), w = str(u.walletAccount, "id");
        if (!deposit && u.wallet + 0.005 < amount) throw new Fail(422, "Your wallet balance is " + money(u, u.wallet));
        walletAdd(u, deposit ? amount : -amount);
        // The app files each transaction under savings_account_id, the account whose history lists it.
        set(txn(u, deposit ? "type_deposit" : "type_withdrawal", amount, "status_complete", deposit ? "Money added" : "Withdrawal", null,
                deposit ? other : w, deposit ? w : other), "savings_account_id", "w_" + u.id);
        JsonObject out = wallet(u);
        // The app stores the answer as the wallet and syncs the wallet that the answer marks stale.
        out.getAsJsonObject("response_extras").add("stale_account_details", a("wallets"));
        return out;
    }

    /** A wallet button: the app stores the server's answer under the wallet's persistence path. */
    private static JsonObject walletButton(String label, String url, JsonObject body) {
        JsonObject b = button(label, url, body);
        b.getAsJsonObject("action").add("response_handler", o("persistence_path", "wallets"));
        return b;
    }

    private Object airtime(Req r) {
        User u = r.u;
        double amount = r2(r.d("amount"));
        String phone = r.req("phone_number");
        if (amount <= 0) throw new Fail(422, "Enter an amount greater than zero");
        if (u.wallet + 0.005 < amount) throw new Fail(422, "Your wallet balance is " + money(u, u.wallet));
        walletAdd(u, -amount);
        set(txn(u, "type_airtime", amount, "status_complete", "Airtime for " + phone, null, str(u.walletAccount, "id"), phone),
                "savings_account_id", "w_" + u.id, "service_name", r.s("service_name"));
        return wallet(u);
    }

    /** A data bundle bought from the wallet for a number: one of the network's bundles, at its price. */
    private Object dataBundle(Req r) {
        User u = r.u;
        String phone = r.req("phone_number"), network = r.req("service_name"), bundle = r.req("bundle");
        if (!Arrays.asList(c(u)[6].split(",")).contains(network)) throw new Fail(422, "Choose a network");
        if (!BUNDLES.containsKey(bundle)) throw new Fail(422, "Choose a bundle");
        double price = bundlePrice(u, bundle);
        if (Math.abs(r.d("amount") - price) > 0.005) throw new Fail(422, "The " + bundle + " bundle costs " + money(u, price));
        if (u.wallet + 0.005 < price) throw new Fail(422, "Your wallet balance is " + money(u, u.wallet));
        walletAdd(u, -price);
        set(txn(u, "type_data_bundle", price, "status_complete", "Data bundle " + bundle + " for " + phone, null, str(u.walletAccount, "id"), phone),
                "savings_account_id", "w_" + u.id, "service_name", network);
        JsonObject out = wallet(u);
        out.getAsJsonObject("response_extras").add("stale_account_details", a("wallets"));
        return out;
    }

    /**
     * A request for money from a phone number: it waits in the requester's wallet history, and a Branch user with that
     * number gets a message asking for it.
     */
    private Object walletRequest(Req r) {
        User u = r.u;
        double amount = r2(r.d("amount"));
        String phone = r.req("phone_number");
        if (amount <= 0) throw new Fail(422, "Enter an amount greater than zero");
        User other = usersByPhone.get(u.country + ":" + norm(phone, u.country));
        if (other == u) throw new Fail(422, "You can't request money from yourself");
        set(txn(u, "type_request", amount, "status_pending", "Request to " + phone, null, phone, str(u.walletAccount, "id")),
                "savings_account_id", "w_" + u.id);
        if (other != null) message(other, "sub_wallet_request", "Money request", name(u) + " asks you for " + money(u, amount) + ".");
        return set(wallet(u), "action", o("name", "show_message", "messages", labels("Your request for " + money(u, amount) + " was sent to " + phone)));
    }

    /** A bill paid from the wallet to the account (meter) number it names. */
    private Object billPayment(Req r) {
        User u = r.u;
        double amount = r2(r.d("amount"));
        String account = r.req("account_number"), service = r.req("service_name");
        if (amount <= 0) throw new Fail(422, "Enter an amount greater than zero");
        if (digits(account).length() < 6) throw new Fail(422, "Enter a valid meter number");
        if (u.wallet + 0.005 < amount) throw new Fail(422, "Your wallet balance is " + money(u, u.wallet));
        walletAdd(u, -amount);
        set(txn(u, "type_bill_payment", amount, "status_complete", service.substring(0, 1).toUpperCase(Locale.ROOT) + service.substring(1)
                + " for meter " + account, null, str(u.walletAccount, "id"), account), "savings_account_id", "w_" + u.id, "service_name", service);
        JsonObject out = wallet(u);
        out.getAsJsonObject("response_extras").add("stale_account_details", a("wallets"));
        return out;
    }

    private static double bundlePrice(User u, String bundle) { return r2(Double.parseDouble(c(u)[5]) * BUNDLES.get(bundle)); }

    private JsonObject investment(User u, JsonObject last) {
        String[] c = c(u);
        String id = "inv_" + u.id;
        if (last == null) for (JsonObject t : forAccount(u, "investments")) last = t;
        // The home view takes an amount and deposits it from the user's verified account; the answer is stored as the
        // investment details.
        JsonObject deposit = button("Deposit", "api/v1/investment_accounts/deposit", o("amount", "{amount.value}"));
        set(deposit.getAsJsonObject("action"), "response_handler", o("persistence_path", "investments"));
        JsonObject flexButton = o("labels", labels("Flex savings"), "action", o("name", "navigate", "view_with_screen_name", "investments_flex_home"));
        // Beside it, a withdrawal of the amount to the same account, once there is something invested.
        JsonObject withdraw = button("Withdraw", "api/v1/investment_accounts/withdrawal", o("amount", "{amount.value}"));
        set(withdraw.getAsJsonObject("action"), "response_handler", o("persistence_path", "investments"));
        JsonObject depositView = set(view("investments_home", "Invested " + money(u, u.invest), o("balance", u.invest), deposit),
                "fields", a(o("field_name", "amount", "title", "Amount", "labels", labels("Amount"), "required", true, "editable", true)),
                "stacked_buttons", u.invest > 0 ? a(withdraw, flexButton) : a(flexButton));
        // The flex view: the balance and its rate, with cards that open the home (to deposit or withdraw) and the calculators,
        // which work out the return at the server's rate over the periods it offers.
        JsonObject toHome = o("name", "navigate", "view_with_screen_name", "investments_home");
        JsonObject flex = o("screen_name", "investments_flex_home", "native", true, "extras", o("card_label", "Flex savings", "balance",
                money(u, u.invest), "interest", pct(INVEST_RATE) + " a year", "transactions_label", labels("Transactions"),
                "transactions_action", o("name", "link", "link", "branch://investments/transactions"), "flex_cards",
                a(o("title", "Deposit or withdraw", "sub_text", "Move money in or out", "show_badge", false, "action", toHome),
                        o("title", "Calculator", "sub_text", "See what your savings earn", "show_badge", false, "action", o("name", "navigate",
                                "view_with_screen_name", "investments_calculator_flex")),
                        o("title", "Fixed investments", "sub_text", "Lock savings for a period", "show_badge", false, "action", o("name",
                                "navigate", "view_with_screen_name", "investments_fixed_index")))));
        JsonArray periods = new JsonArray();
        for (int days : new int[]{30, 90, 180, 365}) periods.add(o("display_name", days + " days", "value", days, "extras", o("number_of_days", days)));
        JsonObject calcFlex = calculator(u, "investments_calculator_flex", "Flex calculator", periods, toHome);
        JsonObject calcFixed = calculator(u, "investments_calculator_fixed", "Fixed calculator", periods, toHome);
        // The server keeps no fixed-term deposits, so the fixed index lists none; its button opens the fixed calculator.
        JsonObject fixed = o("screen_name", "investments_fixed_index", "native", true, "extras", o("title", labels("Fixed investments"),
                "investments", a(), "new_investment_text", "New fixed investment", "new_investment_action", o("name", "navigate",
                        "view_with_screen_name", "investments_calculator_fixed")));
        return o("balance", (int) Math.round(u.invest), "currency", c[2], "currency_symbol", c[3], "id", id, "interest_annual", pct(INVEST_RATE),
                "last_transaction", last, "enabled", true, "persistence_path", "investments", "status", "active", "version", u.investVersion,
                "deposit_enabled", true, "withdrawal_enabled", u.invest > 0, "pending_kyc", false, "push_stk_enabled", false,
                "default_views", a(depositView, flex, calcFlex, calcFixed, fixed), "faq_link", url() + "faq/" + u.country + "/en.json", "tou_link", url() + "terms",
                "deposit_info", o("account_number", id, "labels", labels("Deposit reference " + id)),
                "home_screen_data", home(u, null, null, "branch://investments", forAccount(u, "investments")));
    }

    /** A calculator view: the server's rate and periods; its button opens the home to invest. */
    private static JsonObject calculator(User u, String screen, String title, JsonArray periods, JsonObject action) {
        return o("screen_name", screen, "native", true, "extras", o("title", labels(title), "caption", "Enter an amount to see its return",
                "instruction", "Amount to invest", "information", "Returns are " + pct(INVEST_RATE) + " a year", "interest_rate", INVEST_RATE,
                "withholding_tax_rate", 0, "balance", u.invest, "maturity_date_label", "Period", "maturity_date_picker_values", periods,
                "button_text", "Invest", "action", action));
    }

    private Object invest(Req r, boolean deposit) {
        User u = r.u;
        double amount = r.d("amount");
        if (amount <= 0 || amount != Math.floor(amount)) throw new Fail(422, "Enter a whole amount greater than zero");
        boolean wallet = "branch_wallet".equals(r.s("account_category")) || str(u.walletAccount, "id").equals(r.s("financial_account_id"));
        String other = str(wallet ? u.walletAccount : validatedAccount(u, r.s("financial_account_id")), "id"), id = "inv_" + u.id;
        if (deposit && wallet && u.wallet < amount) throw new Fail(422, "Your wallet balance is " + money(u, u.wallet));
        if (!deposit && u.invest < amount) throw new Fail(422, "You can withdraw up to " + money(u, u.invest));
        u.invest += deposit ? amount : -amount;
        u.investVersion++;
        if (wallet) walletAdd(u, deposit ? -amount : amount);
        JsonObject t = txn(u, deposit ? "type_deposit" : "type_withdrawal", amount, "status_complete", deposit ? "Investment deposit"
                : "Investment withdrawal", null, deposit ? other : id, deposit ? id : other);
        // The app files each transaction under savings_account_id; the answer marks the investment details stale, so
        // the app syncs them again.
        return set(investment(u, set(t, "investment_account_id", id, "savings_account_id", id, "append", r.s("append"))), "response_extras",
                o("stale_account_details", a("investments")));
    }

    private JsonObject rewards(User u) {
        double balance = rewardBalance(u);
        return o("persistence_path", "rewards", "toolbar_button_text", "History", "currency_symbol", c(u)[3],
                // The app's native rewards home reads total_rewards, button_text and button_visible from these extras.
                "default_views", a(set(view("rewards_home_screen", "You have " + money(u, balance) + " in rewards", o("balance", balance,
                        "total_rewards", o("label", "Your rewards", "value", money(u, balance)), "button_text", "Redeem to wallet", "button_visible", balance > 0),
                        balance > 0 ? button("Redeem to wallet", "api/v2/rewards/redeem", null) : null), "native", true)),
                "display_rewards_details", o("show_rewards_pill", balance > 0, "show_rewards_icon", true, "show_icon_animation", false),
                "home_screen_data", home(u, null, null, "branch://rewards", new ArrayList<>()));
    }

    private Object redeem(Req r) {
        User u = r.u;
        double total = rewardBalance(u);
        if (total <= 0) throw new Fail(422, "You have no rewards to redeem");
        for (JsonObject x : u.rewards) if ("earned".equals(str(x, "reward_status"))) set(x, "reward_status", "redeemed", "updated_at", new Date());
        walletAdd(u, total);
        txn(u, "type_deposit", total, "status_complete", "Rewards redeemed", null, "rewards", str(u.walletAccount, "id"));
        return o("rewards_account_details", rewards(u), "wallets_account_details", wallet(u),
                "success_message", money(u, total) + " was added to your wallet");
    }

    private Object history(Req r, String account) {
        JsonObject groups = new JsonObject();
        List<JsonObject> list = inPeriod(forAccount(r.u, account), r.q("begin"), r.q("end"));
        for (int i = list.size() - 1; i >= 0; i--) {
            String key = "true".equals(r.q("group")) ? str(list.get(i), "month_key") : "all";
            if (!groups.has(key)) groups.add(key, new JsonArray());
            groups.getAsJsonArray(key).add(list.get(i));
        }
        return o("transactions", groups, "count", list.size(), "page", 1, "total", list.size());
    }

    /** The transactions created from begin up to the end of end (both optional; a bare date includes that whole day). */
    private static List<JsonObject> inPeriod(List<JsonObject> txns, String begin, String end) {
        Date from = parseDate(begin), until = parseDate(end);
        if (until != null && end.trim().length() <= 10) until = plusDays(until, 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : txns) {
            Date at = parseDate(str(t, "created_at"));
            if ((from == null || !at.before(from)) && (until == null || at.before(until))) out.add(t);
        }
        return out;
    }

    private Object statement(Req r) {
        String email = r.req("email"), type = r.req("type");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Enter a valid email address");
        Date begin = parseDate(r.req("begin")), end = parseDate(r.req("end"));
        if (begin == null || end == null || begin.after(end)) throw new Fail(422, "Choose a valid period");
        JsonArray lines = new JsonArray();
        double total = 0;
        // The app names the account type_wallets, type_investments or type_loans.
        for (JsonObject t : inPeriod(forAccount(r.u, type.replaceFirst("^type_", "")), r.req("begin"), r.req("end"))) {
            if (!"status_complete".equals(str(t, "status"))) continue;
            lines.add(t);
            total += num(t, "amount");
        }
        r.u.statements.add(o("id", id("st"), "email", email, "type", type, "begin", begin, "end", end, "transactions", lines,
                "total", r2(total), "generated_at", new Date()));
        SimpleDateFormat f = utc("yyyy-MM-dd'T'HH:mm:ss");
        return o("message", "Your statement with " + lines.size() + " transactions is on its way to " + email,
                "statement_request", o("email", email, "started_at", f.format(begin), "ended_at", f.format(end)));
    }

    // ---- messages and uploads

    private Object messages(Req r) {
        List<String> ids = r.query.get("ids[]");
        // The app sends after_time in whole seconds.
        String afterTime = r.q("after_time");
        Date after = afterTime != null && afterTime.matches("\\d+") ? new Date(Long.parseLong(afterTime) * 1000) : parseDate(afterTime);
        String screen = r.q("screen_type");
        JsonArray out = new JsonArray();
        for (JsonObject m : r.u.messages) {
            boolean match = ids != null ? ids.contains(str(m, "id")) : (after == null || parseDate(str(m, "created_at")).after(after))
                    && (screen == null || screen.isEmpty() || screen.equals(str(m, "screen_type")));
            if (match) out.add(m);
        }
        return o("messages", out);
    }

    /** A message from Branch to the user (sub type set) or from the user to support (sub type null). */
    private JsonObject message(User u, String sub, String subject, String body) {
        boolean support = sub == null;
        JsonObject m = o("id", id("msg"), "created_at", new Date(), "message_body", body, "push_body", support ? null : body,
                "message_type", support ? "type_support" : "type_alert", "screen_type", support ? "type_customer_care" : "type_notification",
                "sub_type", sub, "sender_id", support ? u.id : "branch", "sender_name", support ? name(u) : "Branch",
                "receiver_id", support ? "support" : u.id, "read", support, "subject", subject, "file_uploads", a());
        u.messages.add(m);
        return m;
    }

    private Object fileUpload(Req r, JsonObject message) {
        String id = newUpload(r.u, r.req("filename"), r.req("mimetype"));
        set(files.get(id), "message_id", message == null ? null : str(message, "id"));
        return o("id", id, "status", "pending", "mimetype", r.req("mimetype"), "filename", r.req("filename"),
                "s3_direct_post", url() + "uploads/" + id);
    }

    private Object finishFileUpload(Req r) {
        JsonObject f = set(ownUpload(r), "status", "complete");
        String type = String.valueOf(str(f, "mimetype"));
        JsonObject m = f.has("message_id") ? find(r.u.messages, str(f, "message_id"), "Message") : message(r.u, null, "Support", "");
        m.getAsJsonArray("file_uploads").add(o("id", str(f, "id"), "url", url() + "files/" + str(f, "id"), "url_expiration",
                iso(plusDays(new Date(), 1)), "mimetype", type, "status", "complete", "filename", str(f, "filename"),
                "attachment_type", type.startsWith("image") ? "image" : "document", "thumbnails", a()));
        return o("message", m);
    }

    private String newUpload(User u, String name, String type) {
        String id = UUID.randomUUID().toString();
        files.put(id, o("id", id, "user_id", u.id, "filename", name, "mimetype", type, "status", "pending", "created_at", new Date()));
        return id;
    }

    private JsonObject ownUpload(Req r) {
        JsonObject f = files.get(r.g(1));
        if (f == null || !r.u.id.equals(str(f, "user_id"))) throw new Fail(404, "Upload not found");
        if (!blobs.containsKey(r.g(1))) throw new Fail(422, "The file has not been uploaded yet");
        return f;
    }

    private JsonObject customerUpload(String id) {
        JsonObject f = files.get(id);
        return o("id", id, "status", "complete".equals(str(f, "status")) ? "active" : "pending_upload", "file_name", str(f, "filename"),
                "content_type", str(f, "mimetype"), "upload_url", url() + "uploads/" + id, "download_url", url() + "files/" + id,
                "upload_url_expiration", new Date(System.currentTimeMillis() + 3600_000L), "download_url_expiration", plusDays(new Date(), 1));
    }

    // ---- debit cards

    private Object addCard(Req r) throws Exception {
        User u = r.u;
        if (u.cards.size() >= MAX_CARDS) throw new Fail(422, "You can add up to " + MAX_CARDS + " cards");
        if (!hex("SHA-1", publicKeyPem.getBytes(UTF_8)).equalsIgnoreCase(r.req("public_key_sha1"))) {
            throw new Fail(422, "The card was encrypted with an unknown key");
        }
        JsonObject secret;
        try {
            Base64.Decoder b64 = Base64.getMimeDecoder();
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding"), aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            rsa.init(Cipher.UNWRAP_MODE, keys.getPrivate());
            aes.init(Cipher.DECRYPT_MODE, rsa.unwrap(b64.decode(r.req("encrypted_secret_key_base64")), "AES", Cipher.SECRET_KEY),
                    new IvParameterSpec(b64.decode(r.req("aes_iv_base64"))));
            secret = JsonParser.parseString(new String(aes.doFinal(b64.decode(r.req("encrypted_payload_base64"))), UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new Fail(422, "The card details could not be read");
        }
        String number = digits(str(secret, "card_number")), last4 = r.req("last_four");
        Matcher exp = Pattern.compile("(0?[1-9]|1[0-2])\\s*/\\s*(\\d{2}|\\d{4})").matcher(r.req("expiration"));
        if (!luhn(number)) throw new Fail(422, "The card number is not valid");
        if (!String.valueOf(str(secret, "cvv")).matches("\\d{3,4}")) throw new Fail(422, "The CVV is not valid");
        if (!number.endsWith(last4)) throw new Fail(422, "The card details do not match");
        if (!exp.matches()) throw new Fail(422, "Enter the expiry date as MM/YY");
        int year = Integer.parseInt(exp.group(2)), month = Integer.parseInt(exp.group(1));
        if (YearMonth.of(year < 100 ? 2000 + year : year, month).isBefore(YearMonth.now())) throw new Fail(422, "This card has expired");
        if (!u.cardHashes.add(hex("SHA-256", number.getBytes(UTF_8)))) throw new Fail(422, "This card is already added");
        String brand = r.s("card_type") != null ? r.s("card_type") : brand(number);
        JsonObject card = o("id", id("dc"), "account_number", "**** " + last4, "account_type", brand == null ? "card" : brand,
                "status", "validated", "currency_symbol", c(u)[3], "account_category", "debit_card", "account_currency", c(u)[2],
                "country_code", u.country, "editable", true, "created_at", new Date(), "authorization_status", "authorization_status_authorized",
                "auto_debit_enabled", r.bool("auto_debit_enabled"));
        u.cards.add(card);
        return cards(u, card);
    }

    private JsonObject cards(User u, JsonObject card) {
        return o("debit_card", card, "debit_cards", u.cards, "can_add_more_cards", u.cards.size() < MAX_CARDS);
    }
    private Object bin(String bin) {
        String brand = brand(bin);
        if (brand == null) throw new Fail(404, "Unknown card number");
        return o("status", true, "message", "Bin resolved", "data", o("bin", bin.substring(0, Math.min(6, bin.length())), "brand", brand, "card_type", "DEBIT"));
    }

    private static String brand(String number) {
        int p6 = Integer.parseInt(number.substring(0, 6)), p4 = p6 / 100, p2 = p6 / 10000;
        if ((p6 >= 506099 && p6 <= 506198) || (p6 >= 650002 && p6 <= 650027)) return "verve";
        if (p2 == 34 || p2 == 37) return "american express";
        if (number.startsWith("4")) return "visa";
        return (p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720) ? "mastercard" : null;
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = (n.charAt(n.length() - 1 - i) - '0') * (i % 2 + 1);
            sum += d > 9 ? d - 9 : d;
        }
        return n.length() >= 12 && n.length() <= 19 && sum % 10 == 0;
    }

    // ---- configuration

    /** Each experiment's group (0 or 1) for the user, and per country; fixed for the same user and experiment. */
    private static JsonObject experiments(User u) {
        // The app reads {experiment: {country: group}}.
        JsonObject byCountry = new JsonObject();
        for (String x : EXPERIMENTS) byCountry.add(x, new JsonObject());
        for (String cc : COUNTRIES.keySet()) groups(cc).entrySet().forEach(g -> byCountry.getAsJsonObject(g.getKey()).add(cc, g.getValue()));
        return o("experiments", groups(u == null ? "anonymous" : u.id), "experiments_by_country", byCountry);
    }

    private static JsonObject groups(String who) {
        JsonObject g = new JsonObject();
        for (String x : EXPERIMENTS) g.addProperty(x, Math.floorMod((who + ":" + x).hashCode(), 2));
        return g;
    }

    private Object countries() {
        JsonArray configs = new JsonArray();
        for (Map.Entry<String, String[]> e : COUNTRIES.entrySet()) {
            String[] c = e.getValue();
            configs.add(o("default_locale", c[4], "name", c[0], "name_labels", labels(c[0]), "country_code", e.getKey(), "calling_code", c[1],
                    "visible", true, "login_options", a("sms_signup", "facebook"), "min_version_code", 0));
        }
        return o("configs", configs, "ip_country_code", COUNTRIES.keySet().iterator().next());
    }

    private Object faq(String cc, boolean topics) {
        String[] c = COUNTRIES.getOrDefault(cc, COUNTRIES.values().iterator().next());
        JsonArray loans = a(qa("How much can I borrow?", "A first loan is up to " + c[3] + " " + c[5] + "; every loan repaid in full raises the"
                        + " next offer, up to " + MAX_RANK + " times that."),
                qa("What does a loan cost?", "A fee of " + pct(FEE_RATE) + " of the amount, repaid within " + TERM_DAYS + " days."),
                qa("Can I move my due date?", "Once per due date, by " + EXTENSION_DAYS + " days, for " + pct(EXTENSION_FEE_RATE)
                        + " of the amount borrowed."));
        JsonArray repay = a(qa("How can I repay?", "From your wallet, a debit card, mobile money, USSD, bank transfer, cash or the web form."),
                qa("Do repayments earn rewards?", "Yes, " + pct(REWARD_RATE) + " of every repayment; redeem them into your wallet."));
        JsonArray account = a(qa("How many debit cards can I add?", "Up to " + MAX_CARDS + "."), qa("What if I enter a wrong PIN?", "After "
                + MAX_PIN_TRIES + " wrong tries the PIN locks; log in again with a code to set a new one."), qa("How do invites work?",
                "A friend who enters your invite code pays half the fee of their first loan, and you earn " + c[3] + " "
                        + Math.round(Double.parseDouble(c[5]) * REFERRAL_SHARE) + " when they take it."));
        if (topics) return a(o("section", "Loans", "type", "eligibility_criteria", "questions", loans), o("section", "Repayment",
                "type", "repayment", "questions", repay), o("section", "My account", "type", "my_account", "questions", account));
        JsonArray all = new JsonArray();
        for (JsonArray part : Arrays.asList(loans, repay, account)) all.addAll(part);
        return all;
    }

    private Object generic(Req r) {
        actions.add(o("user_id", r.u == null ? null : r.u.id, "method", r.method, "path", r.path, "body", r.body, "at", new Date()));
        if ("GET".equals(r.method)) return o("success", true, "persistence_path", r.path,
                "default_views", a(view(r.path.replaceAll("\\W+", "_"), "Nothing to show yet", null, null)));
        return o("success", true, "message", "Received", "response_extras", r.u == null ? o() : o("user_account_details", userJson(r.u)));
    }

    // ---- state lookups

    private static final class User {
        final String id, country;
        String phone, fbUid, tag, pin, pinState = "pin_not_set", autoDebit, identityStatus, promo;
        int pinFails, walletVersion = 1, investVersion = 1;
        // The app's own debit card: its state, last four digits and expiry (three years after it was requested).
        String branchCard = "none", branchCardDigits, branchCardPin, branchCardExpiry;
        int branchCardVersion = 1;
        int recoveryFails;
        boolean isNew = true;
        // Set once the bank-connect page reports success.
        boolean bankConnected;
        // Whether the last lending fetch said the device's permissions are missing; when the first offer is computed.
        boolean permissionsMissing;
        long offerAt;
        double wallet, invest, referralApplied;
        JsonObject walletAccount;
        final JsonObject profile = new JsonObject();
        final List<JsonObject> accounts = new ArrayList<>(), contacts = new ArrayList<>(), cards = new ArrayList<>(), loans = new ArrayList<>(),
                txns = new ArrayList<>(), rewards = new ArrayList<>(), messages = new ArrayList<>(), docs = new ArrayList<>(),
                referrals = new ArrayList<>(), statements = new ArrayList<>();
        final Map<String, String> pending = new LinkedHashMap<>();
        final Set<String> cardHashes = new HashSet<>(), acks = new HashSet<>();

        User(String id, String country) { this.id = id; this.country = country; }
    }

    private static String[] c(User u) { return COUNTRIES.get(u.country); }
    private static String invite(User u) { return "INV" + u.id.replaceAll("\\D", ""); }
    private static double referralAmount(User u) { return r2(Double.parseDouble(c(u)[5]) * REFERRAL_SHARE); }
    private static List<String> cashLocations(User u) { return Arrays.asList(c(u)[0] + " head office", c(u)[0] + " partner agent"); }
    private static String money(User u, double v) { return c(u)[3] + " " + String.format(Locale.US, "%,.2f", v); }
    private static String name(User u) {
        String first = str(u.profile, "first_name");
        return first != null ? first : u.phone != null ? u.phone : u.id;
    }
    private static JsonObject outstanding(User u) {
        return u.loans.stream().filter(l -> "status_outstanding".equals(str(l, "status"))).findFirst().orElse(null);
    }
    private static JsonObject nextScheduled(JsonObject loan) {
        for (JsonElement e : arr(loan, "scheduled_repayments")) if (!e.getAsJsonObject().has("date_repaid")) return e.getAsJsonObject();
        return null;
    }
    private static int repaid(User u) { return (int) u.loans.stream().filter(l -> "status_repaid".equals(str(l, "status"))).count(); }
    private static int disbursed(User u) { return (int) u.loans.stream().filter(l -> l.has("date_disbursed")).count(); }
    private static double rewardBalance(User u) {
        return r2(u.rewards.stream().filter(x -> "earned".equals(str(x, "reward_status"))).mapToDouble(x -> num(x, "amount")).sum());
    }
    private User inviter(String code) {
        return usersById.values().stream().filter(u -> invite(u).equalsIgnoreCase(code)).findFirst().orElse(null);
    }
    private JsonObject account(User u, String id) {
        return id != null && id.equals(str(u.walletAccount, "id")) ? u.walletAccount : find(u.accounts, id, "Account");
    }

    private JsonObject validatedAccount(User u, String id) {
        for (JsonObject fa : id != null ? Collections.singletonList(account(u, id)) : u.accounts) {
            if ("validated".equals(str(fa, "status"))) return fa;
        }
        throw new Fail(422, id != null ? "Verify this account first" : "Add and verify an account first");
    }

    private static void walletAdd(User u, double amount) {
        u.wallet = r2(u.wallet + amount);
        u.walletVersion++;
    }

    private JsonObject txn(User u, String type, double amount, String status, String description, String loanId, String from, String to) {
        Date now = new Date();
        String id = id("txn");
        JsonObject t = o("id", id, "branch_txn_id", id.toUpperCase(Locale.ROOT), "loan_id", loanId, "txn_type", type, "from_account_id", from,
                "to_account_id", to, "amount", r2(amount), "status", status, "description", description, "narration", description,
                "currency", c(u)[2], "currency_symbol", c(u)[3], "month_key", utc("yyyy-MM").format(now), "created_at", now, "updated_at", now,
                "time_completed", "status_complete".equals(status) ? now : null);
        t.addProperty("external_txn_id", "EXT" + Long.toString(random.nextInt(Integer.MAX_VALUE), 36).toUpperCase(Locale.ROOT));
        u.txns.add(t);
        return t;
    }

    private static List<JsonObject> forAccount(User u, String account) {
        String wallet = str(u.walletAccount, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : u.txns) {
            boolean w = wallet.equals(str(t, "from_account_id")) || wallet.equals(str(t, "to_account_id"));
            if (account.startsWith("wallet") ? w : account.startsWith("invest") ? t.has("investment_account_id")
                    : !account.startsWith("lending") && !account.startsWith("loan") || t.has("loan_id")) out.add(t);
        }
        return out;
    }

    private JsonObject find(List<JsonObject> list, String id, String what) {
        for (JsonObject j : list) if (str(j, "id").equals(id)) return j;
        throw new Fail(404, what + " not found");
    }

    // ---- small helpers

    private static JsonObject view(String screen, String text, JsonObject extras, JsonObject button) {
        return o("screen_name", screen, "description", labels(text), "extras", extras, "primary_button", button);
    }
    /** The native landing of the product registrations: the products open in the user's country, and a button that refreshes them. */
    private static JsonObject productsLanding(User u) {
        return o("screen_name", "product_registrations_landing", "native", true, "extras", o("toolbar_labels", labels("Products"),
                "icon_image", "savings", "heading_labels", labels("Products in " + c(u)[0]),
                "description_labels", labels("Loans, wallet, investments and rewards are open in " + c(u)[0]), "button_labels", labels("Refresh")));
    }
    private static JsonObject button(String label, String url, JsonObject body) {
        return o("labels", labels(label), "action", o("name", "api", "method", "post", "url", url, "post_body", body));
    }

    private static JsonObject home(User u, String label, String value, String link, List<JsonObject> txns) {
        JsonArray t = new JsonArray();
        for (int i = txns.size() - 1; i >= 0 && t.size() < 5; i--) {
            JsonObject x = txns.get(i);
            t.add(o("timestamp", x.get("created_at"), "text", str(x, "description"), "deep_link", link, "amount", money(u, num(x, "amount"))));
        }
        // The card's name is its title, which the home feed reads with its colour. The home has room for three cards (the
        // loan's across the top, two beneath): investments and rewards, reached from their tabs, pass no label and send none.
        return o("overview", label == null ? null : o("label", label, "title", o("text", label, "text_color", "#1A1A1A"), "value", value, "priority", 1, "min_size", "half",
                "deep_link", link), "alerts", a(),
                "transactions", t);
    }

    /** A named amount of the secured-loan offer; the amount is a plain number, which the app parses and formats itself. */
    private static JsonObject amount(User u, String name, double value) { return o("name", labels(name), "amount", String.format(Locale.US, "%.2f", value)); }
    private static JsonObject qa(String q, String answer) { return o("question", q, "answer", answer, "type", "text"); }
    private static JsonArray labels(String text) { return a(o("text", text)); }
    private static String pct(double rate) { return Math.round(rate * 100) + "%"; }
    private String id(String prefix) { return prefix + "_" + (++seq); }
    private String token() { return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong()); }
    /** Makes a 6-digit code, keeps it under key in store and records it as sent to each address. */
    private String send(Map<String, String> store, String key, String... addresses) {
        return send(6, store, key, addresses);
    }
    /** Makes a code of the given number of digits, keeps it under key in store and records it as sent to each address. */
    private String send(int length, Map<String, String> store, String key, String... addresses) {
        String code = String.format(Locale.US, "%0" + length + "d", random.nextInt((int) Math.pow(10, length)));
        store.put(key, code);
        for (String a : addresses) sent.put(a, code);
        return code;
    }
    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
    private static String lower(String s) { return s == null ? null : s.trim().toLowerCase(Locale.ROOT); }
    private static double r2(double v) { return Math.round(v * 100) / 100.0; }
    private static Date plusDays(Date d, int days) { return new Date(d.getTime() + days * 86_400_000L); }
    private static String iso(Date d) { return utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(d); }
    private static String day(Date d) { return utc("d MMM yyyy").format(d); }
    private Reply redirect(String path) {
        Reply rep = new Reply(302, "text/html", new byte[0]);
        rep.headers.put("Location", url() + path);
        return rep;
    }
    private static String pinHash(User u, String pin) { return hex("SHA-256", (u.id + ":" + pin).getBytes(UTF_8)); }

    private static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String norm(String phone, String cc) {
        String d = digits(phone).replaceFirst("^0+", ""), calling = COUNTRIES.containsKey(cc) ? COUNTRIES.get(cc)[1] : "";
        return !calling.isEmpty() && d.startsWith(calling) && d.length() > calling.length() + 8 ? d.substring(calling.length()) : d;
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        f.setLenient(false);
        return f;
    }

    private static Date parseDate(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd",
                "dd/MM/yyyy"}) {
            try {
                return utc(p).parse(s.trim());
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return s.trim().matches("\\d+") ? new Date(Long.parseLong(s.trim())) : null;
    }

    private static String png(String text) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.fillRect(0, 0, 160, 48);
            g.setColor(java.awt.Color.BLACK);
            g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 28));
            g.drawString(text, 8, 36);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Throwable e) {
            return "";
        }
    }

    // ---- JSON

    private static JsonObject o(Object... kv) { return set(new JsonObject(), kv); }

    /** Puts each key/value pair into j (null values are left out) and returns j. */
    private static JsonObject set(JsonObject j, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement e = el(kv[i + 1]);
            if (e != null) j.add((String) kv[i], e);
        }
        return j;
    }

    private static JsonArray a(Object... items) { return (JsonArray) el(Arrays.asList(items)); }

    private static JsonElement el(Object v) {
        if (v == null || v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Date) return new JsonPrimitive(iso((Date) v));
        if (!(v instanceof Collection)) return new JsonPrimitive(v.toString());
        JsonArray arr = new JsonArray();
        for (Object i : (Collection<?>) v) if (i != null) arr.add(el(i));
        return arr;
    }

    private static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    private static double num(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
    private static boolean bool(JsonObject j, String k) { return "true".equalsIgnoreCase(str(j, k)); }
    private static JsonArray arr(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- HTTP plumbing

    private interface Handler { Object run(Req r) throws Exception; }

    private static final class Route {
        final String method;
        final Pattern path;
        final int level;
        final Handler handler;

        Route(String method, Pattern path, int level, Handler handler) {
            this.method = method; this.path = path; this.level = level; this.handler = handler;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        JsonObject mergeDetails;
        final Map<String, String> headers = new LinkedHashMap<>();

        Fail(int status, String message) { super(message); this.status = status; }

        Fail h(String name, String value) { headers.put(name, value); return this; }

        Fail merge(JsonObject details) { mergeDetails = details; return this; }
    }

    private static final class Req {
        final String method, path;
        final Map<String, List<String>> query;
        final JsonObject body;
        final byte[] raw;
        final Headers headers;
        Matcher m;
        User u;
        String token;

        Req(String method, String path, Map<String, List<String>> query, JsonObject body, byte[] raw, Headers headers) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.raw = raw; this.headers = headers;
        }

        String g(int i) { return m.group(i); }
        String header(String name) { return headers.getFirst(name); }
        String q(String k) { return query.containsKey(k) ? query.get(k).get(0) : null; }
        String s(String k) { return str(body, k) != null ? str(body, k) : q(k); }
        boolean bool(String k) { return "true".equalsIgnoreCase(s(k)); }

        String req(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(422, k.replace('_', ' ') + " is required");
            return v.trim();
        }

        double d(String k) {
            try {
                return Double.parseDouble(req(k));
            } catch (NumberFormatException e) {
                throw new Fail(422, k.replace('_', ' ') + " must be a number");
            }
        }
    }

    private void on(String method, String path, int level, Handler h) { routes.add(new Route(method, Pattern.compile(path), level, h)); }

    private void exchange(HttpExchange x) throws IOException {
        Reply rep;
        try {
            rep = dispatch(x, x.getRequestBody().readAllBytes());
        } catch (Fail f) {
            JsonObject error = o("error_message", f.getMessage());
            if (f.mergeDetails != null) error.add("merge_account_details", f.mergeDetails);
            rep = json(f.status, o("errors", a(error), "user_errors", a(error)));
            rep.headers.putAll(f.headers);
        } catch (Exception e) {
            rep = json(500, o("errors", a(o("error_message", String.valueOf(e)))));
        }
        rep.headers.forEach(x.getResponseHeaders()::set);
        x.getResponseHeaders().set("Content-Type", rep.type);
        x.sendResponseHeaders(rep.status, rep.body.length == 0 ? -1 : rep.body.length);
        if (rep.body.length > 0) {
            try (OutputStream os = x.getResponseBody()) {
                os.write(rep.body);
            }
        }
        x.close();
    }

    private synchronized Reply dispatch(HttpExchange x, byte[] raw) throws Exception {
        String method = x.getRequestMethod(), path = x.getRequestURI().getPath().replaceFirst("^/+", ""), query = x.getRequestURI().getRawQuery();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        boolean text = !type.contains("octet-stream") && !type.contains("multipart") && !type.startsWith("image") && !type.startsWith("video");
        String body = text ? new String(raw, UTF_8) : "";
        requests.add(method + " /" + path + (query == null ? "" : "?" + query)
                + (raw.length == 0 ? "" : "\n" + (text ? body : "<" + raw.length + " bytes>")));
        Req r = new Req(method, path, parseQuery(query), parseBody(body, type), raw, x.getRequestHeaders());
        Object result = null;
        for (Route route : routes) {
            if (!method.matches(route.method) || !(r.m = route.path.matcher(path)).matches()) continue;
            authorize(r, route.level);
            result = route.handler.run(r);
            break;
        }
        if (result == null && !path.startsWith("api/")) throw new Fail(404, "No such endpoint: " + method + " /" + path);
        if (result == null) {
            authorize(r, OPEN);
            result = generic(r);
        }
        return result instanceof Reply ? (Reply) result : json(200, (JsonElement) result);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static Map<String, List<String>> parseQuery(String q) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        for (String p : q == null || q.isEmpty() ? new String[0] : q.split("&")) {
            int i = p.indexOf('=');
            m.computeIfAbsent(URLDecoder.decode(i < 0 ? p : p.substring(0, i), UTF_8), k -> new ArrayList<>())
                    .add(i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
        return m;
    }

    private static JsonObject parseBody(String text, String type) {
        if (text.trim().isEmpty()) return new JsonObject();
        if (type.contains("x-www-form-urlencoded")) {
            JsonObject j = new JsonObject();
            parseQuery(text).forEach((k, v) -> j.addProperty(k, v.get(0)));
            return j;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : o("items", e);
        } catch (RuntimeException e) {
            return o("text", text);
        }
    }
}
