/*
 * Keeps app preferences and the logged-in session in the default MMKV store behind one lazily
 * created instance. The holder class builds that instance on the first getInstance call, which
 * needs MMKV to be initialized already. Each getter falls back to a default when its key is
 * missing, and the chosen question type lives only in memory, so it is lost when the process ends.
 */
package app.data;

import com.tencent.mmkv.MMKV;
import com.tr.lanbelix.mvp.model.entity.Position;
import com.tr.lanbelix.mvp.model.entity.QuestionType;
import com.tr.lanbelix.mvp.model.entity.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Settings {

    private MMKV kv;
    private QuestionType questionType;

    private Settings() {
        kv = MMKV.defaultMMKV();
    }

    public static Settings getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Drops the user and both saved positions but keeps display and behaviour preferences.
     */
    public void clearSession() {
        kv.remove("_user");
        kv.remove("_pos1");
        kv.remove("_pos4");
    }

    public float getFontSize() {
        return kv.decodeFloat("size", 14f);
    }

    public long getNoticeTime() {
        // decodeLong without a default yields 0 when no time was stored.
        return kv.decodeLong("notice");
    }

    /**
     * Only kmType "1" and "4" have slots; any other value, or a slot never written, gives null.
     */
    public Position getPosition(String kmType) {
        if ("1".equals(kmType)) {
            return kv.decodeParcelable("_pos1", Position.class);
        } else if ("4".equals(kmType)) return kv.decodeParcelable("_pos4", Position.class);
        return null;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public User getUser() {
        return kv.decodeParcelable("_user", User.class);
    }

    public int getCode() {
        // Reads 0 when nothing has been stored under "code".
        return kv.decodeInt("code");
    }

    public boolean isAutoClearMistake() {
        return kv.decodeBool("isAutoClearMistake", true);
    }

    public boolean isFlip() {
        return kv.decodeBool("flip", true);
    }

    public boolean isBeep() {
        return kv.decodeBool("beep", true);
    }



    public boolean isRememberPassword() {
        return kv.decodeBool("isRememberPassword", true);
    }

    public void setAutoClearMistake(boolean isAutoClearMistake) {
        kv.encode("isAutoClearMistake", isAutoClearMistake);
    }

    public void setFlip(boolean isFlip) {
        kv.encode("flip", isFlip);
    }

    public void setBeep(boolean isBeep) {
        kv.encode("beep", isBeep);
    }

    public void setFontSize(float size) {
        kv.encode("size", size);
    }

    public void setNoticeTime(long time) {
        kv.encode("notice", time);
    }

    /**
     * Writes for any other kmType are silently ignored, matching getPosition.
     */
    public void setPosition(Position pos, String kmType) {
        if ("1".equals(kmType)) {
            kv.encode("_pos1", pos);
        } else if ("4".equals(kmType)) kv.encode("_pos4", pos);
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }



    public void setRememberPassword(boolean isRememberPassword) {
        kv.encode("isRememberPassword", isRememberPassword);
    }

    public void setShowReg(boolean show) {
        kv.encode("show_reg", show);
    }

    public void setUser(User user) {
        kv.encode("_user", user);
    }

    public void resetCode() {
        // Stores the fixed value that getCode returns afterwards.
        kv.encode("code", 0x21);
    }

    // Registration is shown before the fixed cutoff time, or afterwards only when "show_reg" is set.
    public boolean shouldShowRegister() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse("2024-10-31 10:00:00");
            // The cutoff string is parsed in the device's default time zone; a negative difference
            // means now is still before it, otherwise the flag decides, defaulting to false.
            return System.currentTimeMillis() - date.getTime() < 0 || kv.decodeBool("show_reg", false);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    private static class InstanceHolder {
        private static Settings instance = new Settings();
    }
}
