/*
 * Holds process-wide static settings: fixed timing constants in seconds, plus mutable flags and
 * preferences read by Audio, GameControl and UnityListener. checkLanguage sets currentLanguage to
 * the device language if it is Spanish or Portuguese, and to English otherwise.
 */
package net.milanex.charadesapp.auxilar;

import java.util.Locale;

public class GameSettings {

    /**
     * Seconds of pre-game countdown; GameControl starts beeping once fewer than START_TIME - 3
     * seconds remain.
     */
    public static final int START_TIME = 7;
    public static final int END_TIME = 3; //tempo que fica mostrando a mensagem final dizendo que acabou o tempo
    /**
     * Seconds between an answer and each neutral-position check.
     */
    public static final int PAUSE_TIME_BETWEEN_ANSWER = 1;
    public static final int TIME_TO_SHOW_AD = 5;
    public static final String PATH_DRAWBLE_TEMPO = "android.resource://net.milanex.charadesapp/drawable/";
    // ==========================================PREFERENCES ============================================ //

    public static int countToShowAd = 0;
    public static boolean isCharadeFree = false;
    public static boolean showTutorial = true;
    public static boolean isPremium = false;
    //    chave offline
    public static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    public static boolean audioEnable = true;
    public static boolean vibrationEnable = true;
    /**
     * Match length in seconds, and bonus seconds added per correct answer.
     */
    public static int matchTime = 60;
    public static int incrementTime = 3;
    /**
     * Empty until checkLanguage runs.
     */
    public static String currentLanguage = "";
    public static boolean needRefreshList = true;

    //VERIFICA O IDIOMA DO DISPOSITIVO
    public static void checkLanguage() {
        // getLanguage gives only the language code, so both "pt_BR" and "pt_PT" become "pt".
        String language = Locale.getDefault().getLanguage();

        if (language.equals("es") || language.equals("pt")) {
            currentLanguage = language;
        } else {
            currentLanguage = "en";
        }
    }
}
