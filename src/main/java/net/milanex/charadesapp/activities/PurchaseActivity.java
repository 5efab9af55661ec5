/*
 * Screen that sells the premium upgrade. onCreate builds the fullscreen layout, logs an analytics
 * event, starts IabHelper setup and binds AppBillingConnection to the Play Store billing service.
 * The buy button asks that connection to start the premium purchase, and the reply comes back
 * through onActivityResult. There the signature is checked against the app's public key before the
 * premium flag is saved through OptionsDAO and the main screen is restarted. onDestroy releases
 * the helper and the service binding.
 */
package net.milanex.charadesapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;
import net.milanex.charadesapp.auxilar.AnalyticsApplication;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.auxilar.Purchase;
import net.milanex.charadesapp.dao.OptionsDAO;
import net.milanex.charadesapp.model.Options;
import net.milanex.charadesapp.service.AppBillingConnection;
import net.milanex.charadesapp.util.IabHelper;
import net.milanex.charadesapp.util.IabResult;
import net.milanex.charadesapp.util.Inventory;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class PurchaseActivity extends DorlaviaActivity implements IabHelper.QueryInventoryFinishedListener {

    /**
     * Static handle to the latest instance, assigned in onCreate so other classes can reach this
     * screen.
     */
    public static Activity activity;
    private IabHelper mHelper;
    private Purchase purchase;
    OptionsDAO dao;
    /**
     * Bound through the application context in onCreate and unbound in onDestroy; the buy button
     * sends the purchase request through it.
     */
    AppBillingConnection mServiceConn;
    Button buyButton;
    TextView purchaseText;
    ImageButton backButton;
    private Tracker mTracker;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Android requires window features to be requested before setContentView adds any
            // content.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FullScreencall();
            setContentView(R.layout.activity_purchase);

            activity = this;

            buyButton = (Button) findViewById(R.id.purchaseBuyButton);
            purchaseText = (TextView) findViewById(R.id.purchaseWarningText);
            backButton = (ImageButton) findViewById(R.id.purchaseBackButton);

            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            mTracker = application.getDefaultTracker();

            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Compras")
                    .setAction("Entrou na Activity de compras")
                    .build());
            

            mHelper = new IabHelper(this, GameSettings.base64EncodedPublicKey);

            // Setup runs asynchronously and a failure is only logged; the buy button goes through
            // mServiceConn rather than this helper.
            mHelper.startSetup(new
                                       IabHelper.OnIabSetupFinishedListener() {
                                           public void onIabSetupFinished(IabResult result) {
                                               if (!result.isSuccess()) {
                                                   Log.d("Purchase", "Problem setting up In-app Billing: " + result);
                                               }
                                           }
                                       });

            // Setting the package makes the bind intent target only the Play Store app, which
            // Android requires for binding to a service.
            Intent serviceIntent =
                    new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");

            mServiceConn = new AppBillingConnection();



            getApplicationContext().bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

            purchase = new Purchase();

            // Attached only after mServiceConn exists, since the click handler calls it directly.
            buyButtonListenner();

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }catch (Exception ex){
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Only request code 1001 is handled; the response code, purchase data and signature
            // are read from the reply intent's extras.
            if (requestCode == 1001) {
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                // A successful result unlocks premium only when the signature over the purchase
                // data verifies; otherwise the failure warning is shown.
                if (resultCode == Activity.RESULT_OK) {
                    if (isSignedPurchase(purchaseData, dataSignature)) {
                        dao = new OptionsDAO(getApplicationContext());

                        // Read-modify-write: the stored options are loaded, only the premium flag
                        // is set to 1, and the whole record is written back so the other settings
                        // keep their values.
                        Options o = dao.getOptions();
                        o.setPremium(1);

                        dao.setOptions(o);

                        //Atualizar a activit principal
                        Intent intent = MainActivity.activity.getIntent();


                        // The main screen's intent was captured before that screen is finished, so
                        // it can be started again and the main screen is rebuilt after the premium
                        // flag is saved.
                        finish();
                        MainActivity.activity.finish();
                        startActivity(intent);
                    } else {
                        purchaseText.setText(getResources().getString(R.string.purchase_warning_failed));
                    }

                } else if (responseCode == 0) {

                    purchaseText.setText(getResources().getString(R.string.purchase_warning_success));

                } else {

                    purchaseText.setText(getResources().getString(R.string.purchase_warning_failed));
                }

            }

        }catch (Exception ex) {
        }
    }

    /**
     * Checks that dataSignature, in Base64, is a valid SHA1withRSA signature over the bytes of
     * purchaseData, using the Base64 X.509 RSA public key from GameSettings. Missing data or any
     * decoding, key or verification error yields false, so such a case never counts as a purchase.
     */
    private boolean isSignedPurchase(String purchaseData, String dataSignature) {
        if (purchaseData == null || dataSignature == null) return false;
        try {
            byte[] keyBytes = Base64.decode(GameSettings.base64EncodedPublicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(purchaseData.getBytes());
            return sig.verify(Base64.decode(dataSignature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Required by the listener interface; inventory results are ignored here.
     */
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv){

    }

    /**
     * Each click first logs an analytics event, then asks the billing connection to start the
     * premium purchase. A RemoteException from the service leaves the screen unchanged.
     */
    public void buyButtonListenner() {
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Compras")
                        .setAction("Clicou no botão para comprar")
                        .build());
                try {
                    mServiceConn.buyPremium();
                } catch (RemoteException e) {
                }
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        try {
            // After dispose the field is nulled, so the null check skips the helper if this runs
            // again.
            if (mHelper != null) mHelper.dispose();
            mHelper = null;

            if (mServiceConn != null) {
                // Releases the binding made in onCreate so the billing service connection does not
                // outlive this screen.
                MainActivity.context.unbindService(mServiceConn);
            }

        }catch (Exception ex) {
        }
    }
}
