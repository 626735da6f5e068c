package project;

/**
 * Shared in-memory snapshot of game state for pause and resume across the game screens. It is not
 * persisted, so it is lost when the process ends.
 */
public final class SavedGame {
    // اگر بازی قبلاً ذخیره شده باشد
    public static boolean hasSave = false;

    // نشان‌دهندهٔ این‌که آیا چالش ذخیره شده است
    public static boolean challengeSaved = false;

    // وقتی درست شد، پس از بازگشت، باید یک دور بازی تازه شروع شود
    public static boolean restartRequested = false;

    // وقتی فعال است، صفحهٔ «بازی تمام شد» نمایش داده می‌شود
    public static boolean savedGameOver = false;

    // وقتی فعال است، منوی توقف (pause) نمایش داده می‌شود
    public static boolean pauseShown = false;

    // ذخیرهٔ وضعیت کارت‌های نواحی چپ و راست
    public static byte[] savedLeftCards;
    public static byte[] savedRightCards;

    // سطح فعلی بازی که باید ذخیره شود
    public static byte savedLevel = 6;

    // جان (Lives) ذخیره شده
    public static int savedLives;

    // امتیاز (Score) ذخیره شده
    public static int savedScore;

    // زمان باقیماندهٔ مرحله (Time)
    public static double savedTime;
}
