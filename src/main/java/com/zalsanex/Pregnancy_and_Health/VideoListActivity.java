/*
 * Shows the catalogue of videos and limits free plays before sending unpaid users to payment.
 * onCreate either reuses the static videoList from an earlier load or fetches it with Volley,
 * parses the JSON into PlayerItem entries and binds them through PlayerListAdapter. It then
 * derives a play counter from the "usage" extra and reads the private "pHpaid" file written by
 * RazorPayActivity to set paidStatus. A tap calls openVideo, which launches
 * VideoFullScreenActivity with the stream URL and counter, or RazorPayActivity once a free user's
 * counter reaches 4. One static ProgressDialog is shown while fetching and hidden on response,
 * error or destroy.
 */
package com.zalsanex.Pregnancy_and_Health;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.util.ArrayList;

import app.ui.adapter.PlayerItem;
import app.ui.adapter.PlayerListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class VideoListActivity extends Activity {

    private ListView listView;
    /**
     * Static, so the list outlives a single activity instance, and a non-empty list skips the
     * network fetch in onCreate. Each successful response replaces it with a new list before
     * parsing.
     */
    public static ArrayList<PlayerItem> videoList;

    /**
     * One dialog shared by every instance. showProgress creates it only when the field is null,
     * and hideProgress nulls it after dismissing.
     */
    private static ProgressDialog progressDialog;
    /**
     * Play counter for the free limit: 1 when no "usage" extra arrives, otherwise the received
     * value plus one.
     */
    int viewCount;
    /**
     * Starts as "notpaid" and becomes "paid" only when the "pHpaid" file exists and is non-empty.
     */
    String paidStatus;

    String videoBaseUrl;
    String videoSuffix;
    String imageBaseUrl;
    String imageSuffix;

    private String videoUrl;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, WelcomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing WelcomeActivity in the task
        // instead of stacking a new one above the list.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog so it is not left attached to a destroyed activity.
        hideProgress();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        listView = findViewById(R.id.lv);

        videoBaseUrl = "https://videos.example/";
        videoSuffix = ".m3u8";

        imageBaseUrl = "https://images.example/";
        imageSuffix = ".webp";

        paidStatus="notpaid";
        // With a cached list the adapter is bound immediately. Otherwise the list appears only
        // after fetchVideoList's response arrives.
        if(videoList != null && !videoList.isEmpty()){
            openVideoList();
        }else{
            fetchVideoList();
        }
        Intent intent = getIntent();
        String usageString = intent.getStringExtra("usage");
        // Worked example: coming from WelcomeActivity there is no extra, so viewCount is 1.
        // Returning from the player with "1" gives 2, then "2" gives 3, and "3" gives 4, at which
        // point openVideo sends a free user to payment. parseInt throws on non-numeric text, but
        // the shown callers pass only String.valueOf results or relay what they received.
        if ((usageString == null) || usageString.isEmpty()){
            viewCount=1;
        }else {
            viewCount = Integer.parseInt(usageString);
            viewCount=viewCount+1;
        }

        // A missing file throws, and the empty catch swallows the exception, leaving paidStatus as
        // "notpaid". The file is read one byte at a time, and only whether it is empty matters.
        try {
            FileInputStream inputStream = openFileInput("pHpaid");
            int i;
            StringBuilder sb = new StringBuilder();
            while ((i = inputStream.read()) != -1) {
                sb.append((char) i);
            }
            String paid = sb.toString();
            if (paid.equals("")) {
                paidStatus = "notpaid";
            } else {
                paidStatus = "paid";
            }
            inputStream.close();
        } catch (Exception e) {
        }
        if (paidStatus == "notpaid") {

            Toast.makeText(VideoListActivity.this, "Free User", Toast.LENGTH_LONG).show();
        }
        else if (paidStatus == "paid") {
            Toast.makeText(VideoListActivity.this,"Paid User" , Toast.LENGTH_LONG).show();
        }
        listView.setOnItemClickListener( (AdapterView<?> parent, View view, int position, long id)-> openVideo(parent,view,position,id));
    }

    /**
     * position indexes the static videoList, the same list handed to the adapter. Free users under
     * the limit and paid users get the same player launch, with the counter passed as "usage" so
     * the player can hand it back.
     */
    private void openVideo(AdapterView<?> parent, View view, int position, long id) {
        if (paidStatus.equals("notpaid")) {
            if(viewCount < 4) {
                String content_id = videoList.get(position).getVideoUrl();
                // For example, a vidURL of "abc" gives videoBaseUrl + "abc/abc.m3u8".
                videoUrl = videoBaseUrl + content_id + "/" + content_id + videoSuffix;

                Intent intent = new Intent(VideoListActivity.this, VideoFullScreenActivity.class);
                intent.putExtra("fullvideourl", videoUrl);
                intent.putExtra("usage", String.valueOf(viewCount));
                startActivity(intent);
            }else{

                // Reached when a free user's viewCount is 4 or more. No extras are passed to the
                // payment screen.
                Intent intent = new Intent(VideoListActivity.this, RazorPayActivity.class);
                startActivity(intent);
            }

        }
        else if (paidStatus.equals("paid")) {
            String content_id = videoList.get(position).getVideoUrl();
            videoUrl = videoBaseUrl + content_id + "/" + content_id + videoSuffix;

            Intent intent1 = new Intent(VideoListActivity.this, VideoFullScreenActivity.class);
            intent1.putExtra("fullvideourl", videoUrl);
            intent1.putExtra("usage", String.valueOf(viewCount));
            startActivity(intent1);
        }

    }

    /**
     * Shows the progress dialog, then requests the list with a GET. On a response whose "status"
     * equals "true", each "data" entry becomes a PlayerItem and the adapter is bound. The dialog
     * is hidden first on both the response and the error path.
     */
    private void fetchVideoList() {
        showProgress(this, "Loading...", "Fetching Video List", false);
        String baseUrl = "http://www.app.example/pregnancy/pregvideolist.php?username=freeusere&password=YOUR_PASSWORD&uid=01234567";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, baseUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("strrrrr", ">>" + response);
                        hideProgress();

                        JSONObject jsonObject;

                        try {
                            jsonObject = new JSONObject(response);
                            String status = jsonObject.optString("status");
                            // Any other status leaves videoList and the screen unchanged, with the
                            // dialog already hidden.
                            if (status.equals("true")) {
                                videoList = new ArrayList<PlayerItem>();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                // Loop through all video entries
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PlayerItem info = new PlayerItem();
                                    // getString throws JSONException for a missing key. The catch
                                    // below then stops parsing, openVideoList is not called, and
                                    // the static list keeps the entries added so far.
                                    JSONObject c = jsonArray.getJSONObject(i);
                                    String iconAwsKey = c.getString("imgURL");
                                    // For example, an imgURL of "x1" becomes imageBaseUrl +
                                    // "x1.webp".
                                    String iconUrl = imageBaseUrl + iconAwsKey + imageSuffix;

                                    info.setTitleMal(c.getString("titlemal"));
                                    info.setTitleEng(c.getString("titleeng"));
                                    info.setDescription(c.getString("discri"));
                                    info.setImageUrl(iconUrl);
                                    info.setVideoUrl(c.getString("vidURL"));
                                    videoList.add(info);

                                }
                                openVideoList();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgress();
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void openVideoList() {
        // Hides the dialog here as well, because the cached-list path in onCreate reaches this
        // method without any response callback.
        hideProgress();
        PlayerListAdapter playerListAdapter = new PlayerListAdapter(this, videoList);
        listView.setAdapter(playerListAdapter);
    }

    /**
     * ProgressDialog.show creates and displays the dialog in one step. The isShowing check
     * re-displays an existing dialog that is not visible. Any exception is printed rather than
     * thrown to the caller.
     */
    public static void showProgress(Context context, String title, String
            message, boolean cancellable) {
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(context, title, message);
                progressDialog.setCancelable(cancellable);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (RuntimeException re) {
            re.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is cleared only when the dialog was showing. A dialog that exists but is hidden
     * stays in the field and is reused by showProgress.
     */
    public static void hideProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (RuntimeException re) {
            re.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
