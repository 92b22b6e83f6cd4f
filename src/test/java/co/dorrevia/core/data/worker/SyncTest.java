package co.dorrevia.core.data.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.melvavo.branch.branch_demo_android.BranchApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.account.AccountStore;
import app.json.GsonProvider;
import app.di3.AppComponentImpl;
import backend.TestSession;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.util.SyncWorkScheduler;

/** Job 8: the user sync, scheduled through the app's SyncWorkScheduler and built by its worker factory, fetches and stores the user's details. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    /**
     * WorkManager keeps its instance in statics, bound to the application that first asked for it. Forgotten once a
     * test ends, the next test's application makes its own at its start, and no second instance shares its database.
     */
    @After
    public void forgetWorkManager() throws Exception {
        for (String instance : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void userSyncFetchesAndStoresAccountDetails() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        TestSession.runOnDevice(app);
        TestSession.signApp();
        String token = session.logIn("0712345678", "tz");

        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        AccountStore store = component.getSharedPreferences();
        store.setAuthToken(token);

        // WorkManager is already up with the app's own Configuration (its HiltWorkerFactory) since the app's start.
        SyncWorkScheduler scheduler = component.getAccountUpdater();
        UUID id = scheduler.enqueueUserAccountSync(true);
        WorkInfo info = null;
        List<WorkInfo> chain = new ArrayList<>();
        for (int i = 0; i < 100 && (chain.isEmpty() || !chain.stream().allMatch(w -> w.getState().isFinished())); i++) {
            TestSession.announceNetwork(app);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            chain = WorkManager.getInstance(app).getWorkInfosForUniqueWork("co.dorrevia.core.user_account_sync_worker").get();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        System.out.println("Server received: " + session.server.requests());
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v1/users/account_details")));
        assertTrue(session.server.requests().stream().anyMatch(r -> r.startsWith("GET /api/v2/loans/account_details")));
        UserAccountDetails stored = store.getUserAccountDetails();
        assertNotNull(stored);
        assertEquals("tz", stored.getCountryCode());
    }

    @Test
    public void userSyncFailsAndKeepsStoredDetailsWhenServerIsUnreachable() throws Exception {
        BranchApplication app = (BranchApplication) RuntimeEnvironment.getApplication();
        TestSession.runOnDevice(app);
        session.signIn("0712000083", "ke");
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        AccountStore store = component.getSharedPreferences();
        String before = GsonProvider.createGson().toJson(store.getUserAccountDetails());
        assertNotNull(store.getAuthToken());

        // The server goes down after the sign-in; the app's calls now find nothing listening.
        session.stop();
        int received = session.server.requests().size();
        try {
            UUID id = component.getAccountUpdater().enqueueUserAccountSync(true);
            WorkInfo info = null;
            for (int i = 0; i < 100 && (info == null || !info.getState().isFinished()); i++) {
                TestSession.announceNetwork(app);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            }

            // The worker gives up instead of retrying, nothing reached the server, and the stored details stay as they were.
            assertEquals(WorkInfo.State.FAILED, info.getState());
            assertEquals(received, session.server.requests().size());
            assertEquals(before, GsonProvider.createGson().toJson(store.getUserAccountDetails()));
            assertFalse(before, before.equals("null"));
        } finally {
            session = TestSession.start();
        }
    }
}
