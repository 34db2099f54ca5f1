/*
 * Static entry points that pass game requests (sharing, leaderboards, ads, purchases and rating)
 * to the AppActivity singleton. The class also declares native methods, such as SendInfo, through
 * which Java reports back. Most methods return a fixed value instead of a result from AppActivity;
 * the ad-ready and bBuyed checks are the exceptions and pass its boolean through. init must store
 * a Handler before callJni runs, because callJni posts to it. The array-taking methods log each
 * element, read fixed positions and return the same five-string array.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

public class JniTestHelper {
    /**
     * Must run before callJni, otherwise mHandler is still null when callJni posts to it.
     */
    public static void init(Handler h)
    {
        mHandler = h;
    }
    private static Handler mHandler;

    public   static int getNumberSteps(){
        Log.d(TAG, "getNumberSteps: success!");
        // Calls into native code and then returns the fixed value 100.
        SendInfo("send info seccesfully!");
        return 100;
    }

    public static boolean share(String text){
        AppActivity.getInstance().share(text);
        return true;
    }
    public static boolean showLeaderBoard(String text){
        AppActivity.getInstance().onShowLeaderboard();
        return true;
    }
    public static String [] submitScores(String [] msg,int scores){
        String [] rlt = {"1","2","3","4","5"};
        for (String t: msg) {

            System.out.println("----------String[] msg:" + t + "; scores=" + scores);
        }
        // msg must have at least one element, because the first one is used as the leaderboard ID.
        // An empty array throws ArrayIndexOutOfBoundsException.
        String leaderBoardId = msg[0];

        AppActivity.getInstance().submitScores(leaderBoardId,scores);


        return rlt;
    }
    public static boolean bInterstitialReady(String data){
        return AppActivity.getInstance().bInterstitialReady();
    }
    public static boolean showInterstitialAds(String info){
        AppActivity.getInstance().showInterstitial();
        return true;
    }
    public static boolean bRewordAdsReady(String data){
        return AppActivity.getInstance().bRewardedReady();
    }
    public static boolean showReWardedVideo(String info){
        AppActivity.getInstance().showRewardedVideo();
        return true;
    }
    public static String payForProductId(String productId)
    {
        // No purchase starts here: the method only logs, notifies native code and echoes the ID
        // back.
        Log.d(TAG, "payForProductId: " + productId);
        SendInfo("send info seccesfully!");
        return productId;
    }

    public static boolean bBuyed(String productID){
        return AppActivity.getInstance().bBuyed();
    }
    public static String getPackageName() {
        return AppActivity.PACKAGE_NAME;
    }



    public static String rate() {
        AppActivity.getInstance().rate();
        return "1";
    }

    public static void callJni(String data){
        // Posts an empty task 100 ms later, so data has no effect.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {


            }
        }, 100);
    }
    public  static String func4(String a){
        Log.e("xiaota", a);
        return a;

    }


    //===========================================================

    public   static native void SendInfo(String  msg);

    public static native void setPackageName(String userName);

    public static native void viewAdsInfo(String placeID,String info);

    // 奖励视频 准备成功
    public static native void rewardAdsLoadedCallback(String info);

    private native void nativeSaveWebArchieve(long index, String path,ValueCallback<String> callback);
    //-----------------------------------------------------------------------------------------------------------------------------------------
    private static final String TAG = "100";

    private static  JniTestHelper hiWorld=null;

    public static String[] getPayInfo(String[] msg,int index)
    {
        String [] rlt = {"1","2","3","4","5"};

        for (String t: msg) {

            System.out.println("----------String[] msg:" + t + "; index=" + index);
        }
        // msg needs at least three elements, read in order as product ID, price and name.
        String  productID = msg[0];
        String price = msg[1];
        String  name = msg[2];
        // index selects the pay channel. 0 uses payV2 unless bDebug is set, in which case it takes
        // the same payForStore path as 1. Any other value only logs.
        if(index == 0){
            if(ConstantsEx.bDebug){
                AppActivity.getInstance().payForStore(productID);
            }else {
                AppActivity.getInstance().payV2(productID, price, name);
            }
        }else if(index == 1){
            AppActivity.getInstance().payForStore(productID);
        }else{
            Log.d(TAG, "getPayInfo: index error! pay channel is not right!");
        }
        return rlt;
    }
    public static String[] share(String[] msg,int index){
        String [] rlt = {"1","2","3","4","5"};

        for (String t: msg) {

            System.out.println("----------String[] msg:" + t + "; index=" + index);
        }
        // msg needs at least four elements, passed in order as title, message, URL and file.
        String  title = msg[0];
        String message = msg[1];
        String url = msg[2];
        String file = msg[3];
        Log.d("xiaota", "kk");
        AppActivity.getInstance().share(title,message,url,file);
       return rlt;
    }

}
