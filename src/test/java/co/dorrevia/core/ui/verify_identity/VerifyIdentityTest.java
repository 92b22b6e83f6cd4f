package co.dorrevia.core.ui.verify_identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import alritra.AadhaarCaptchaFragment;
import alritra.AadhaarOtpFragment;
import alritra.VerificationTypeFragment;
import app.di3.AppComponentImpl;
import app.telnonix.TelnoNixFragment;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import app.dialog.StyledMessageDialogFragment;
import backend.TestSession;
import co.dorrevia.core.data.model.CompressConfig;
import co.dorrevia.core.data.model.Identity;
import co.dorrevia.core.data.model.LendingAccountDetails;
import co.dorrevia.core.data.model.Product;
import co.dorrevia.core.data.service.ImageProcessingService;
import co.dorrevia.core.util.MediaFileUtils;
import co.dorrevia.core.util.Size;
import lending.navigation.LendingNavigator;

/**
 * Job 20: a signed-in user whose lending details ask for a national ID's front and a selfie takes the picture of the
 * front, confirms it, and the app uploads it; the server keeps the document and the screen moves on to the selfie.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityTest {
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void theIdFrontIsUploadedAndTheSelfieStepFollows() throws Exception {
        BranchApplication app = session.signIn("0712000020", "ke");
        // As the lending sync stores them: the lending details say which identity documents are still needed.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // The identity overview's continue button on the main screen opens the upload steps through the navigator.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToVerifyIdentity(caller, false, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(VerifyIdentityActivity.class.getName(), intent.getComponent().getClassName());
        VerifyIdentityActivity activity = Robolectric.buildActivity(VerifyIdentityActivity.class, intent).setup().get();
        TestSession.waitFor(() -> current(activity) instanceof IdentityCameraFragment);
        assertTrue(current(activity) instanceof IdentityCameraFragment);

        // The camera writes its picture into the photos folder and hands the file to the image processing service.
        File photo = File.createTempFile("national_id_card_front", ".jpg", MediaFileUtils.getPhotosDir(activity));
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Robolectric.buildService(ImageProcessingService.class, ImageProcessingService.Companion.createIntent(activity, photo,
                new Size(1080, 1920), null, new CompressConfig())).create().startCommand(0, 1);
        TestSession.waitFor(() -> current(activity) instanceof ConfirmPictureFragment);
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof ConfirmPictureFragment);

        current(activity).getView().findViewById(R.id.statusPrimaryButton).performClick();
        TestSession.waitFor(() -> current(activity) instanceof IdentityCameraFragment);

        // The app asked for an upload, sent the picture to the URL it was given and marked the document uploaded.
        assertTrue(session.server.requests().toString(),
                session.received("POST /api/v2/loans/identity_documents?identity_type=national_id&document_type=card_front"));
        String upload = session.server.requests().stream().filter(r -> r.startsWith("POST /uploads/")).findFirst().get();
        String documentId = upload.substring("POST /uploads/".length(), upload.indexOf('\n'));
        assertTrue(session.received("POST /api/v2/loans/identity_documents/" + documentId + "?status=upload_complete"));
        // The server keeps it: the user's identity now waits for verification and only the selfie is still asked for.
        JsonObject user = JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null)).getAsJsonObject();
        assertEquals("status_pending_verification", user.get("identity_status").getAsString());
        JsonObject lending = JsonParser.parseString(session.http("GET", "api/v2/loans/account_details", null)).getAsJsonObject();
        JsonObject front = lending.getAsJsonArray("default_views").get(0).getAsJsonObject().getAsJsonObject("extras")
                .getAsJsonObject("identity_documents_info").getAsJsonArray("identities").get(0).getAsJsonObject()
                .getAsJsonArray("documents").get(0).getAsJsonObject();
        assertEquals("card_front", front.get("document_type").getAsString());
        assertFalse(front.get("upload_required").getAsBoolean());
        // The screen moved on to the selfie.
        assertEquals("selfie", current(activity).requireArguments().getString("extra_identity_document_type_string"));

        // The selfie the camera takes goes to its confirmation, which asks for a clear selfie.
        File selfie = File.createTempFile("selfie", ".jpg", MediaFileUtils.getPhotosDir(activity));
        ImageIO.write(new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB), "jpg", selfie);
        Robolectric.buildService(ImageProcessingService.class, ImageProcessingService.Companion.createIntent(activity, selfie,
                new Size(1080, 1920), null, new CompressConfig())).create().startCommand(0, 1);
        TestSession.waitFor(() -> current(activity) instanceof ConfirmPictureFragment);
        String shown = TestSession.texts(current(activity).getView());
        assertTrue(shown, shown.contains("|Make sure your selfie is clear and your face is visible|") && shown.contains("|Submit picture|"));
    }

    @Test
    public void anIdFrontVerifiedMeanwhileIsRefusedAndNotUploadedAgain() throws Exception {
        BranchApplication app = session.signIn("0712000052", "ke");
        // The stored lending details still ask for the front.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Meanwhile another device uploads the front, and the server keeps it as verified.
        String id = JsonParser.parseString(session.http("POST", "api/v2/loans/identity_documents?identity_type=national_id"
                + "&document_type=card_front", null)).getAsJsonObject().getAsJsonObject("response_extras")
                .getAsJsonObject("identity_document").get("id").getAsString();
        session.http("PUT", "uploads/" + id, "{}");
        session.http("POST", "api/v2/loans/identity_documents/" + id + "?status=upload_complete", null);

        int before = session.server.requests().size();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToVerifyIdentity(caller, false, null);
        VerifyIdentityActivity activity = Robolectric.buildActivity(VerifyIdentityActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> current(activity) instanceof IdentityCameraFragment);
        File photo = File.createTempFile("national_id_card_front", ".jpg", MediaFileUtils.getPhotosDir(activity));
        ImageIO.write(new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Robolectric.buildService(ImageProcessingService.class, ImageProcessingService.Companion.createIntent(activity, photo,
                new Size(1080, 1920), null, new CompressConfig())).create().startCommand(0, 1);
        TestSession.waitFor(() -> current(activity) instanceof ConfirmPictureFragment);
        current(activity).getView().findViewById(R.id.statusPrimaryButton).performClick();
        TestSession.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName()) != null);

        // The server refused the upload: the screen shows its message and stays on the picture, which is sent nowhere.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(StyledMessageDialogFragment.class.getName());
        assertTrue(TestSession.texts(dialog.requireDialog().getWindow().getDecorView()),
                TestSession.texts(dialog.requireDialog().getWindow().getDecorView()).contains("The card front is already verified"));
        assertTrue(current(activity) instanceof ConfirmPictureFragment);
        List<String> sent = session.server.requests().subList(before, session.server.requests().size());
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith(
                "POST /api/v2/loans/identity_documents?identity_type=national_id&document_type=card_front")));
        assertFalse(sent.stream().anyMatch(r -> r.startsWith("POST /uploads/") || r.contains("?status=upload_complete")));
        assertEquals("status_pending_verification", JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null))
                .getAsJsonObject().get("identity_status").getAsString());
    }

    @Test
    public void aUserWhoDeniesTheCameraIsToldWhyItIsNeeded() throws Exception {
        BranchApplication app = session.signIn("0712000053", "ke");
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToVerifyIdentity(caller, false, null);
        VerifyIdentityActivity activity = Robolectric.buildActivity(VerifyIdentityActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> current(activity) instanceof IdentityCameraFragment && shadowOf(activity).getLastRequestedPermission() != null);

        // The camera screen asks for the camera and the location, and the user denies them.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The dialog says why the permission is needed and leads to the settings.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = TestSession.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Please allow this permission in Settings|"));
    }

    @Test
    public void anIndianUserVerifiesTheAadhaarThroughCaptchaAndOtp() throws Exception {
        BranchApplication app = session.signIn("9812000020", "in");
        // As the lending sync stores them: the Indian user's next step is verifying the Aadhaar.
        app.getSharedPreferences().saveLendingAccountDetails(((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body());
        // The ID type chosen on the main screen's verify-identity step opens the identity screens through the navigator.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToVerifyIdentity(caller, true, Identity.Type.AADHAAR);
        VerifyIdentityActivity activity = Robolectric.buildActivity(VerifyIdentityActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> current(activity) instanceof VerificationTypeFragment);
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof VerificationTypeFragment);
        assertTrue(TestSession.texts(current(activity).getView()), TestSession.texts(current(activity).getView()).contains("Verify your Aadhaar"));

        // The Aadhaar choice offers the OTP check; its screen loads a captcha.
        current(activity).getView().findViewById(R.id.actionButton).performClick();
        TestSession.waitFor(() -> current(activity) instanceof AadhaarCaptchaFragment
                && ((ImageView) current(activity).getView().findViewById(R.id.captchaImage)).getDrawable() != null);
        View captchaScreen = current(activity).getView();
        ((SproutStyledTextField) captchaScreen.findViewById(R.id.aadhaarField)).setText("999900002020");
        ((SproutStyledTextField) captchaScreen.findViewById(R.id.captchaField)).setText(session.server.codeSentTo("captcha"));
        // The verify buttons ignore taps within a second of the clock's start, which a device's clock is long past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        captchaScreen.findViewById(R.id.verifyButton).performClick();
        TestSession.waitFor(() -> current(activity) instanceof AadhaarOtpFragment);
        assertTrue(TestSession.texts(captchaScreen), current(activity) instanceof AadhaarOtpFragment);

        // The OTP sent to the Aadhaar's phone, typed and verified.
        String otp = session.server.codeSentTo("999900002020");
        View otpScreen = current(activity).getView();
        ((SproutPasscodeField) otpScreen.findViewById(R.id.passcodeField)).setText(otp);
        otpScreen.findViewById(R.id.verifyButton).performClick();
        TestSession.waitFor(() -> "loan_offers".equals(app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getScreenName()));

        String sent = session.server.requests().stream().filter(r -> r.startsWith("POST /api/v2/loans/eaadhaar/otp")).findFirst().get();
        assertTrue(sent, sent.contains("aadhaar_otp=" + otp));
        // The server verified the user's identity, and the lending screen the app stored moves on to the loan offers.
        assertEquals("status_active", JsonParser.parseString(session.http("GET", "api/v1/users/account_details", null))
                .getAsJsonObject().get("identity_status").getAsString());
        assertEquals("loan_offers", app.getSharedPreferences().getLendingAccountDetails().getDefaultViews().get(0).getScreenName());

        // The identity screen hands on to the main screen's loans tab, in a task of its own, where the loan offers show.
        TestSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Product.LENDING.getInternalName(), next.getStringExtra(MainActivity.class.getName() + ".EXTRAS_NAVIGATE_TO_PRODUCT"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(TelnoNixFragment.class, ((LendingNavigator) app.getNavigator().getProductNavigator(Product.LENDING))
                .buildFragmentConfig().getFragmentClass());
    }

    @Test
    public void lendingDetailsWithoutIdentityDocumentsHandOnToTheLoansTab() throws Exception {
        BranchApplication app = session.signIn("0712000054", "ke");
        // Lending details whose screen lists no identity documents, as for a user with nothing left to verify.
        LendingAccountDetails details = ((AppComponentImpl) app.generatedComponent()).getBranchApi()
                .getLendingAccountDetails(false, true).blockingGet().body();
        details.getDefaultViews().get(0).getExtras().remove("identity_documents_info");
        app.getSharedPreferences().saveLendingAccountDetails(details);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        app.getNavigator().navigateToVerifyIdentity(caller, false, null);
        VerifyIdentityActivity activity = Robolectric.buildActivity(VerifyIdentityActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        // Nothing to upload: the screen hands on to the main screen's loans tab.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Product.LENDING.getInternalName(), next.getStringExtra(MainActivity.class.getName() + ".EXTRAS_NAVIGATE_TO_PRODUCT"));
    }

    private static Fragment current(VerifyIdentityActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
