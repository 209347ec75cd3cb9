/*
 * Turns a linear program typed by the user into a Big M simplex tableau, pivots it to an answer
 * and shows every table along the way. The screens are views built once in code and swapped with
 * setContentView, and Back walks them in reverse. Continue must run before Calculate: it fixes
 * Nvar and Ncons and lays out the fields that Calculate reads by position. Calculate fills the
 * string table b and runs the min or max solver, which prints the starting tableau and one table
 * per pivot into the next of 70 slots counted by tableCount. Numbers pass through b as text,
 * parsed and re-stringified at each step.
 */
package valvivo.highdimensionalorsimplex;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * All views, from input fields to table rows, are created once in onCreate and reused on every
 * run, so each screen is emptied before it is filled again.
 */
public class MainActivity extends AppCompatActivity  {

    /**
     * Lstart is the size screen; Lstart2 holds the entry form inside HSV inside scrollView;
     * Lresult holds the tables and answer inside HSV1 inside scrollView1; Labout is the About
     * screen; Lslash is the action bar's custom view; Leq is the objective row and LT the list of
     * solution lines.
     */
    LinearLayout Lslash,Lstart,LT,Leq,Lresult,ll,Lstart2,Labout;
    /**
     * Bstart and Babout come from the launch layout; BB1 is Continue, BB2 is Calculate, and Bslash
     * appends a slash to the focused field.
     */
    ImageButton Bstart,Babout;
    Button BB1,BB2,Bslash,Bcontact,pdfs;
    Toast toastmessage;
    HorizontalScrollView HSV,HSV1;
    /**
     * TT is the action bar text, shown beside Bslash on the entry screen and alone as the title
     * elsewhere. Tz starts the objective row and TBB2 is the note under the constraints.
     */
    TextView TT,T1,T2,T3,T4,Tresult,TZ,TTg,uu,Tz,TTT,TAbout,TAbout2,SCL,TBB2;
    TableLayout tableLayout;
    RadioButton RB1,RB2;

    /**
     * Each banner is loaded in onCreate and added to one screen; a screen that is rebuilt re-adds
     * the same AdView after its old container was emptied.
     */
    public AdView adView1,adView2,adView3,adView4,adView5;
    AdView mAdView,mAdView2,adView6,adView7,adView8,adView9,adView10;
    /**
     * interstitialAd1 is shown at several screen changes when it has loaded, and a new request is
     * made right after each show attempt so another ad can be ready for the next change.
     */
    InterstitialAd interstitialAd1,inter1,interstitialAd2;


    /**
     * E[i] is the objective coefficient of x(i+1). Ec is read row by row: constraint i has its
     * Nvar coefficients at i*(Nvar+1) to i*(Nvar+1)+Nvar-1 and its right-hand side at
     * i*(Nvar+1)+Nvar. With Nvar=2 and Ncons=2, fields 0, 1 and 2 are row one and fields 3, 4 and
     * 5 are row two.
     */
    EditText E1,E2,E[]=new EditText[50],Ec[]=new EditText[1000];
    ScrollView scrollView,scrollView1,scrollViewec,scrollVieweq;
    View rootView;
    /**
     * mp plays the click of the two image buttons; onDestroy releases it.
     */
    MediaPlayer mp;
    int aboutFromResults;


    /**
     * Nvar and Ncons come from the size screen, each between 1 and 30, and bound every loop below.
     * tableCount is the next free table slot. solverStop and failure carry the solver outcome to
     * the result code. s and r count the S and R columns already filled while the slack and
     * artificial entries are placed.
     */
    int Nvar,Ncons,tableCount,solverStop,failure,s,r,networkSeen;
    /**
     * entry holds one field as decimal text, with any fraction already divided out, just before it
     * is stored in b.
     */
    String entry,gdd;
    /**
     * Tc walks the Tr labels and Ecc the Ec fields in the same row-by-row order when constraint
     * rows are built or read. verif is 1 once the ratio test finds an eligible row.
     */
    int Tc,focusedArray,verif;

    /**
     * countS is the number of S columns, one per "<=" or ">=" row; countR the number of R columns,
     * one per "=" or ">=" row. Relations "<=", ">=", "=" give countS=2 and countR=2, so the
     * columns run X..., S1, S2, R1, R2, BFS.
     */
    int countS=0,countR=0;

    /**
     * M is the number the solvers use for the penalty M: artificial rows are multiplied by it when
     * the Z row is priced out, and the display divides by it to write values in terms of M, so
     * 20000003 reads "2M+3".
     */
    int M=10000000;
    /**
     * rapp is one row's ratio and minrapp the smallest so far; maxp or minp holds the most
     * positive or most negative Z-row entry found while choosing the entering column.
     */
    double rapp,minrapp,maxp,minp;
    /**
     * jp is the entering column and ip the leaving row; each is set by its search and read by the
     * pivot that follows.
     */
    int jp,ip;
    /**
     * Seventy table slots of 100 rows each. Slot k holds the k-th printed table; Calculate empties
     * them all before a run so the rows can be filled and attached again.
     */
    TableLayout tableLayout1[]= new TableLayout[70];
    TableRow tableRow1[][]= new TableRow[70][100];
    /**
     * L[i] is the layout of constraint row i and S[i] its relation spinner; 50 of each cover the
     * 30-row limit.
     */
    LinearLayout[] L=new LinearLayout[50];
    /**
     * T[i] follows objective field i, Tr[k] follows constraint field k, and TX, TS and TR are the
     * result lines for X, S and R values, each drawn in its own shade of blue.
     */
    TextView[] T=new TextView[50],TX=new TextView[35],TS=new TextView[35],TR=new TextView[35],Tr=new TextView[1000];
    Spinner[] S=new Spinner[50];
    TextView Tb1,Tb01,Tb01z;
    TextView[][] Tb=new TextView[35][100];
    /**
     * The tableau, as text. Row 0 holds column headers and column 0 the basic variable of each
     * row; row 1 is Z and rows 2 to Ncons+1 the constraints. Columns 1 to Nvar are X, then countS
     * S columns, countR R columns, and BFS at Nvar+countS+countR+1. At most 30+30+30+2 = 92
     * columns and 32 rows are used.
     */
    String[][] b= new String[100][100];
    /**
     * Each solver copies all of b here before it replaces any M entries.
     */
    String[][] bin= new String[100][100];

    /**
     * conv is 1 while some Z-row column still qualifies to enter; the solver loops run while it is
     * 1.
     */
    int conv;
    /**
     * focusedIndex is the index of the last focused field: in E when focusedArray is 1, and in Ec
     * when it is 2.
     */
    int Ecc,yy,focusedIndex;
    /**
     * iii counts the fields whose focus listeners onCreate registers.
     */
    int iii=0,jjj=0;

    /**
     * The relation choices, shared by all 50 spinners through one adapter; Calculate compares the
     * selected text with these exact strings, so both places must change together.
     */
    List<String> spinnerArray = new ArrayList<String>();



    // Back restarts the activity, so each instance lets its own click player go.
    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }

    /**
     * Screens are tested from About outward. isShown is true only for a container attached as the
     * current content, so the test picks the screen now in view.
     */
    @Override
    public void onBackPressed() {

        if(Labout.isShown()){
            // aboutFromResults is 1 once About was opened from the results, so Back returns there;
            // otherwise the activity restarts.
            if(aboutFromResults==1)
            {
                setContentView(scrollView1);
            }
            else
            {
                finish();
                startActivity(getIntent());
            }
        }

        else {
            // On the size screen Back restarts the activity, which rebuilds every view and shows
            // the launch layout.
            if (Lstart.isShown()) {


                countS = 0;
                countR = 0;
                tableCount = 0;
                verif = 0;

                finish();
                startActivity(getIntent());
            } else {
                // Back from the results shows the entry screen with its fields as the user left
                // them, since scrollView still holds the same views; the action bar gets the "/"
                // helper back, which Calculate had replaced with the title.
                if (scrollView1.isShown()) {

                    Lslash.removeAllViews();
                    TT.setText("To use fraction (/) :        ");
                    Lslash.addView(TT);
                    Lslash.addView(Bslash);
                    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                    getSupportActionBar().setCustomView(Lslash);


                    countS = 0;
                    countR = 0;
                    verif = 0;
                    tableCount = 0;
                    setContentView(scrollView);
                } else {
                    // Back from the entry screen shows the size screen, whose fields keep the
                    // previous counts, under the plain title without the "/" helper.
                    if (scrollView.isShown()) {
                        Lslash.removeAllViews();
                        TT.setText("OR Simplex");
                        Lslash.addView(TT);
                        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                        getSupportActionBar().setCustomView(Lslash);

                        countS = 0;
                        countR = 0;
                        verif = 0;
                        tableCount = 0;
                        setContentView(Lstart);


                        // The ad shows only if it has loaded; a new request follows either way.
                        if (interstitialAd1.isLoaded()) {
                            interstitialAd1.show();
                        }
                        AdRequest madrequest1 = new AdRequest.Builder()
                                .build();
                        interstitialAd1.loadAd(madrequest1);


                    } else {


                        // With none of the four containers in view the launch layout is showing,
                        // and Back closes the activity.
                        finish();
                    }

                }


            }
        }
    }




    /**
     * True only when an active network exists and reports itself connected; with no network
     * getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Builds every view once. The pools are sized past the 30 by 30 limit Continue enforces: 30
     * rows of 31 fields need 930 of the 1000 Ec fields and 900 of the 1000 Tr labels, and a
     * tableau of at most 32 rows fits the 100 rows of a slot.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch layout holds the start and About image buttons, a scrolling line of text and
        // two banners.
        setContentView(R.layout.activity_main);

        // networkSeen stays 0 unless a network is present now or is found later by a start tap.
        networkSeen=0;
        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequestc = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequestc);
        AdRequest adRequestcc = new AdRequest.Builder()
                .build();
        mAdView2.loadAd(adRequestcc);

        Lstart = new LinearLayout(this);
        Lslash=new LinearLayout(this);
        Lstart2 = new LinearLayout(this);
        LT = new LinearLayout(this);
        tableLayout = new TableLayout(this);
        Leq = new LinearLayout(this);
        ll=new LinearLayout(this);
        solverStop=0;
        Labout=new LinearLayout(this);
        TTT=new TextView(this);
        Bslash=new Button(this);
        Bcontact=new Button(this);
        pdfs=new Button(this);

        // Calculate renames Bcontact to "Contact us"; its listener opens About.
        Bcontact.setText("Save as PDF");
        pdfs.setText("Share as PDF on WhatsApp");

        Bcontact.setOnClickListener(fBcontact);
        pdfs.setOnClickListener(fpdfs);


        Bslash.setText("/");

        for (int i=0;i<35;i++)
        {
            for (int j=0;j<100;j++)
            {
                Tb[i][j]=new TextView(this);

            }
        }
        // Table slots for the solver's output: one TableLayout and 100 TableRows per slot, given
        // new cells on each run.
        for (int i=0;i<70;i++)
        {

            tableLayout1[i]=new TableLayout(this);

        }
        for (int i=0;i<70;i++)
        {
            for (int j=0;j<100;j++)
            {
                tableRow1[i][j]=new TableRow(this);
            }
        }
        Tb1=new TextView(this);

        Tb01=new TextView(this);
        Tb01z=new TextView(this);



        //Banner ads


        adView1 = new AdView(this);
        // Every banner follows the same steps: size, unit id, then a load request. adView1 to
        // adView7 are requested again when a start tap first finds a network.
        adView1.setAdSize(AdSize.SMART_BANNER);
        adView1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        adView1.loadAd(adRequest1);

        adView2 = new AdView(this);
        adView2.setAdSize(AdSize.SMART_BANNER);
        adView2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        adView2.loadAd(adRequest2);

        adView3 = new AdView(this);
        adView3.setAdSize(AdSize.SMART_BANNER);
        adView3.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        adView3.loadAd(adRequest3);

        adView4 = new AdView(this);
        adView4.setAdSize(AdSize.SMART_BANNER);
        adView4.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest4 = new AdRequest.Builder()
                .build();
        adView4.loadAd(adRequest4);

        adView5 = new AdView(this);
        adView5.setAdSize(AdSize.SMART_BANNER);
        adView5.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest5 = new AdRequest.Builder()
                .build();
        adView5.loadAd(adRequest5);

        adView6 = new AdView(this);
        adView6.setAdSize(AdSize.SMART_BANNER);
        adView6.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest6 = new AdRequest.Builder()
                .build();
        adView6.loadAd(adRequest6);

        adView7 = new AdView(this);
        adView7.setAdSize(AdSize.SMART_BANNER);
        adView7.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest7 = new AdRequest.Builder()
                .build();
        adView7.loadAd(adRequest7);

        adView8 = new AdView(this);
        adView8.setAdSize(AdSize.SMART_BANNER);
        adView8.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest8 = new AdRequest.Builder()
                .build();
        adView8.loadAd(adRequest8);


        adView9 = new AdView(this);
        adView9.setAdSize(AdSize.SMART_BANNER);
        adView9.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest9 = new AdRequest.Builder()
                .build();
        adView9.loadAd(adRequest9);

        adView10 = new AdView(this);
        adView10.setAdSize(AdSize.SMART_BANNER);
        adView10.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdRequest adRequest10 = new AdRequest.Builder()
                .build();
        adView10.loadAd(adRequest10);


        //Interstitial ads


        AdRequest madrequest1 = new AdRequest.Builder()
                .build();
        // The listener does nothing on load; each caller checks isLoaded before showing.
        interstitialAd1 = new InterstitialAd(this);
        interstitialAd1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd1.loadAd(madrequest1);
        interstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

        });

        AdRequest madrequestj = new AdRequest.Builder()
                .build();
        inter1 = new InterstitialAd(this);
        inter1.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        inter1.loadAd(madrequestj);
        inter1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

        });

        AdRequest madrequest2 = new AdRequest.Builder()
                .build();
        interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd2.loadAd(madrequest2);
        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

        });





        //End Ads

        if(isNetworkAvailable()){
            // networkSeen records that a network was seen. fBstart opens no size screen while
            // it is 0.
            networkSeen=1;
        }

        tableCount=0;
        // The click sound both image buttons play before their delayed action.
        mp = MediaPlayer.create(this, R.raw.click);
        Lresult=new LinearLayout(this);
        Tz=new TextView(this);
        Tz.setText("Z= ");
        TAbout=new TextView(this);
        TAbout2=new TextView(this);
        TAbout.setText("OR Simplex is an application that uses optimal and fast algorithms for calculation of the simplex method. It uses the Big M technique to find the solution when necessary.\n\n" +
                "This easy to use application has many extras as:\n" +
                "- It is free even for large inputs. \n" +
                "- It works for large number of variables and constraints (up to 30 by 30).\n"+
                "- The input can be entered as fraction, and the output is given in fraction representation.\n"+


                "\nContact us at contact@app.example \n"



        );
        TAbout.setTextColor(Color.BLUE);
        TAbout.setTextSize(16);
        TAbout2.setText("\u00a9 Developed by DevStudio 2017 \n" +" fb@ DevStudio - email: team@devstudio.example");
        TAbout2.setTypeface(Typeface.DEFAULT_BOLD);
        TAbout2.setTextSize(14);

        // Vertical stacking for the four column screens; Leq and L[i] keep the default horizontal
        // orientation so each equation lies on one line.
        Lstart.setOrientation(LinearLayout.VERTICAL);
        Lstart2.setOrientation(LinearLayout.VERTICAL);
        Labout.setOrientation(LinearLayout.VERTICAL);
        Lresult.setOrientation(LinearLayout.VERTICAL);

        T1=new TextView(this);
        TT=new TextView(this);
        TT.setText("To use fraction (/) :        ");
        Bslash.setText("click here");
        Bslash.setTypeface(Typeface.DEFAULT_BOLD);
        Bslash.setBackgroundColor(Color.TRANSPARENT);
        TT.setTextColor(Color.WHITE);
        Bslash.setTextColor(Color.WHITE);
        TT.setTextSize(17);
        Bslash.setTextSize(17);
        TT.setTypeface(Typeface.DEFAULT_BOLD);
        TTg=new TextView(this);
        TTg.setTypeface(Typeface.DEFAULT_BOLD);
        TTg.setText("Subject to:            ");
        TTg.setTextColor(Color.BLUE);
        TTg.setTypeface(Typeface.DEFAULT_BOLD);
        TTg.setTextSize(16);

        // Portrait is fixed, so turning the device does not recreate the activity, which would
        // rebuild every view and return to the launch layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        TTT.setTextColor(Color.BLUE);
        T2=new TextView(this);
        T3=new TextView(this);
        T4=new TextView(this);
        Tresult=new TextView(this);

        T1.setText("Number of variables:");
        T2.setText("Number of constraints:");
        T3.setText("Min or Max:");



        T1.setTextColor(Color.BLUE);
        T1.setTypeface(Typeface.DEFAULT_BOLD);
        T2.setTextColor(Color.BLUE);
        T2.setTypeface(Typeface.DEFAULT_BOLD);
        T3.setTextColor(Color.BLUE);
        T3.setTypeface(Typeface.DEFAULT_BOLD);
        T1.setTextSize(16);
        T2.setTextSize(16);
        T3.setTextSize(16);

        E1=new EditText(this);
        E2=new EditText(this);
        E1.setTextSize(20);
        E2.setTextSize(20);
        BB1=new Button(this);
        BB2=new Button(this);
        BB1.setText("Continue");
        BB2.setText("Calculate");


        TBB2=new TextView(this);
        TBB2.setTextColor(Color.BLACK);
        // The solver treats every x as non-negative; this note states that under the constraints.
        TBB2.setText(Html.fromHtml("Note that x<sub>i</sub> >= 0 for all i"));
        TBB2.setTypeface(Typeface.DEFAULT_BOLD);



        BB1.setTextSize(18);
        BB2.setTextSize(18);

        uu=new TextView(this);
        uu.setText("");

        // RB1 is Min and RB2 is Max. They are added straight to Lstart rather than to a
        // RadioGroup, so fRB1 and fRB2 uncheck the other one by hand.
        RB1=new RadioButton(this);
        RB2=new RadioButton(this);
        RB1.setText("Min");
        RB2.setText("Max");

        scrollView=new ScrollView(this);
        // FILL_PARENT in both directions lets the scroll view take the whole content area.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams	(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));


        scrollView1=new ScrollView(this);
        scrollView1.setLayoutParams(new LinearLayout.LayoutParams	(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));

        // HSV and HSV1 give sideways scrolling for the entry rows, which can hold 31 fields, and
        // for tableaux up to 92 columns wide.
        HSV =new HorizontalScrollView(this);
        HSV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        HSV1 =new HorizontalScrollView(this);
        HSV1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        scrollViewec=new ScrollView(this);
        scrollViewec.setLayoutParams(new LinearLayout.LayoutParams	(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
        scrollVieweq=new ScrollView(this);
        scrollVieweq.setLayoutParams(new LinearLayout.LayoutParams	(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));


        Labout.setOrientation(LinearLayout.VERTICAL);


        Bstart=findViewById(R.id.imageButton4);
        Babout=findViewById(R.id.imageButton3);
        SCL=findViewById(R.id.textView);
        // Keeps the text on one line wider than the view, so it can be scrolled sideways.
        SCL.setHorizontallyScrolling(true);
        SCL.setText("Contact us at contact@app.example."
                +"        It is free even for large inputs."
                +"       It works for large number of variables and constraints (up to 30 by 30).       The input can be entered as fraction, and the output is given in fraction representation. ");
        SCL.setTextColor(Color.BLUE);




        // The two launch buttons lead to the size screen and to About.
        Bstart.setOnClickListener(fBstart);
        Babout.setOnClickListener(fBabout);
        Labout.addView(adView10);
        Labout.addView(TAbout);
        Labout.addView(TAbout2);

        Lstart.addView(adView8);
        Lstart.addView(T1);
        Lstart.addView(E1);
        Lstart.addView(T2);
        Lstart.addView(E2);
        Lstart.addView(T3);
        Lstart.addView(RB1);
        Lstart.addView(RB2);
        Lstart.addView(BB1);
        // Both listeners are set here, but the Calculate button first appears when Continue builds
        // the entry screen.
        BB1.setOnClickListener(fBB1);
        BB2.setOnClickListener(fBB2);

        RB1.setOnClickListener(fRB1);
        RB2.setOnClickListener(fRB2);

        // A plain number keyboard for the two counts.
        E1.setInputType(InputType.TYPE_CLASS_NUMBER);
        E2.setInputType(InputType.TYPE_CLASS_NUMBER);




        // The first item, "<=", is each spinner's initial selection.
        spinnerArray.add("<=");
        spinnerArray.add(">=");
        spinnerArray.add("=");


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // tableRow[0] later holds each table's caption row; the print methods replace it with a
        // new TableRow every call.
        for (int i = 0; i < 100; i++)
        {
            tableRow[i]=new TableRow(this);

        }

        // Objective fields accept digits, a sign and a decimal point; a slash is added through the
        // "/" helper in the action bar, which writes the text directly.
        for (int i=0;i<50;i++)
        {
            E[i]=new EditText(this);
            E[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }

        for (int i=0;i<50;i++)
        {
            L[i]=new LinearLayout(this);

        }

        for (int i=0;i<35;i++)
        {
            TX[i]=new TextView(this);

        }
        for (int i=0;i<35;i++)
        {
            TS[i]=new TextView(this);

        }
        for (int i=0;i<35;i++)
        {
            TR[i]=new TextView(this);

        }


        TZ=new TextView(this);



        Tb01.setTextSize(18);
        Tb01.setTextColor(Color.BLUE);
        Tb01.setTypeface(Typeface.DEFAULT_BOLD);

        Tb01z.setTextSize(18);
        Tb01z.setTextColor(Color.BLUE);
        Tb01z.setTypeface(Typeface.DEFAULT_BOLD);



        TZ.setTextSize(18);
        TZ.setTypeface(Typeface.DEFAULT_BOLD);
        TZ.setTextColor(Color.WHITE);
        TZ.setBackgroundColor(Color.BLUE);

        for (int i=0;i<35;i++)
        {
            TX[i].setTextSize(18);
            TX[i].setTypeface(Typeface.DEFAULT_BOLD);
            TX[i].setTextColor(Color.WHITE);
            TX[i].setBackgroundColor(Color.rgb(90, 90, 255));


        }
        for (int i=0;i<35;i++)
        {
            TS[i].setTextSize(18);
            TS[i].setTypeface(Typeface.DEFAULT_BOLD);
            TS[i].setBackgroundColor(Color.rgb(135, 135, 255));
            TS[i].setTextColor(Color.WHITE);

        }
        for (int i=0;i<35;i++)
        {
            TR[i].setTextSize(18);
            TR[i].setTypeface(Typeface.DEFAULT_BOLD);
            TR[i].setTextColor(Color.WHITE);
            TR[i].setBackgroundColor(Color.rgb(180, 180, 255));

        }


        E1.setTypeface(Typeface.DEFAULT_BOLD);
        E2.setTypeface(Typeface.DEFAULT_BOLD);



        // Labels after the objective fields; "*x1 +" reads as a product followed by a plus.
        // Continue removes the plus from the last one.
        for (int i=0;i<50;i++)
        {
            T[i]=new TextView(this);
            T[i].setText(Html.fromHtml("*x"+(i+1) +" +"));
            T[i].setTextSize(16);
        }

        // Labels after the constraint fields; Continue sets their text to match each row.
        for (int i=0;i<1000;i++)
        {
            Tr[i]=new TextView(this);
            Tr[i].setTextSize(16);
        }



        // Each spinner gets the shared adapter, so all show the same three relations.
        for (int i=0;i<50;i++)
        {
            S[i]=new Spinner(this);
            S[i].setAdapter(adapter);


        }


        // Constraint fields take the same numeric input as the objective fields, with a minimum
        // width so an empty one can still be tapped.
        for (int i=0;i<1000;i++)
        {
            Ec[i]=new EditText(this);
            Ec[i].setClickable(true);

            Ec[i].setTextColor(Color.BLUE);
            Ec[i].setMinimumWidth(120);
            Ec[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }


        // Remember which objective field has focus so the "/" button can append to it
        iii=0;
        // Listeners go on the first 40 objective fields, enough for Nvar up to 30. Each listener
        // scans all 40 for the one in focus instead of using v.
        while(iii<40)
        {
            E[iii].setOnFocusChangeListener(new View.OnFocusChangeListener()  {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // The listener fires on losing focus as well. With no field in focus, focusedIndex
                    // keeps its last index.
                    for (int u=0;u<40;u++) {
                        if (E[u].hasFocus()) {
                            focusedIndex = u;

                        }
                    }

                    focusedArray=1;


                }
            });
            iii++;
        }




        // Remember which constraint field has focus so the "/" button can append to it
        iii=0;
        // Listeners go on the first 990 constraint fields; the largest layout uses 30 × 31 = 930.
        while(iii<990)
        {
            Ec[iii].setOnFocusChangeListener(new View.OnFocusChangeListener()  {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    for (int u=0;u<990;u++) {
                        if (Ec[u].hasFocus()) {
                            focusedIndex = u;

                        }
                    }

                    focusedArray=2;

                }
            });

            iii++;
        }




        //adView1
        AdRequest adRequest22 = new AdRequest.Builder()
                .build();
        adView1.loadAd(adRequest22);
        Lstart.addView(adView1);

        //adView3
        AdRequest adRequest51 = new AdRequest.Builder()
                .build();
        adView3.loadAd(adRequest51);
        Labout.addView(adView3);
    }

    /**
     * Opens About from the results. aboutFromResults becomes 1 so Back there returns to the
     * results instead of restarting.
     */
    private View.OnClickListener fBcontact =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            aboutFromResults=1;
            if (interstitialAd1.isLoaded()) {
                interstitialAd1.show();
            }
            AdRequest madrequest1 = new AdRequest.Builder()
                    .build();
            interstitialAd1.loadAd(madrequest1);
            setContentView(Labout);
        }
    };
    private View.OnClickListener fpdfs =new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };



    /**
     * Plays the click, shows the pressed image, and after a short delay opens the size screen when
     * a network is present.
     */
    private View.OnClickListener fBstart =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mp.start();
            Bstart.setImageResource(R.drawable.simplexc);
            // A single 200 ms delay: onTick is empty and the 1000 ms interval is longer than the
            // countdown, so onFinish does all the work once the pressed image and click have
            // shown.
            new CountDownTimer(200, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // code fire after timer finishes

                    if (networkSeen==0){
                        // Cancelling the previous toast keeps repeated taps from queueing
                        // messages.
                        if (toastmessage != null) toastmessage.cancel();
                        toastmessage = Toast.makeText(MainActivity.this, "Check your connection", Toast.LENGTH_SHORT);
                        toastmessage.show();
                        Bstart.setImageResource(R.drawable.simplex);
                        // Example: no network at launch, then the user connects and taps. This tap
                        // shows the toast, sets networkSeen to 1 and requests the ads again; the
                        // next tap opens the size screen.
                        if(isNetworkAvailable()){

                            networkSeen=1;

                            AdRequest adRequest1 = new AdRequest.Builder()
                                    .build();
                            adView1.loadAd(adRequest1);

                            AdRequest adRequest2 = new AdRequest.Builder()
                                    .build();
                            adView2.loadAd(adRequest2);

                            AdRequest adRequest3 = new AdRequest.Builder()
                                    .build();
                            adView3.loadAd(adRequest3);

                            AdRequest adRequest4 = new AdRequest.Builder()
                                    .build();
                            adView4.loadAd(adRequest4);

                            AdRequest adRequest5 = new AdRequest.Builder()
                                    .build();
                            adView5.loadAd(adRequest5);

                            AdRequest adRequest6 = new AdRequest.Builder()
                                    .build();
                            adView6.loadAd(adRequest6);

                            AdRequest adRequest7 = new AdRequest.Builder()
                                    .build();
                            adView7.loadAd(adRequest7);

                            //interstitial

                            final  AdRequest madrequest1 = new AdRequest.Builder()
                                    .build();
                            interstitialAd1.loadAd(madrequest1);

                            final  AdRequest madrequest1n = new AdRequest.Builder()
                                    .build();
                            inter1.loadAd(madrequest1n);

                            final AdRequest madrequest2 = new AdRequest.Builder()
                                    .build();
                            interstitialAd2.loadAd(madrequest2);

                        }
                    }
                    else{
                        // With networkSeen at 1 but no network at this moment, the tap does
                        // nothing further.
                        if(isNetworkAvailable()){
                            setContentView(Lstart);}
                    }
                }
            }.start();


        }
    };

    /**
     * Opens About after the same short delay. aboutFromResults is left as it is; on the launch
     * layout it is still 0, so Back from this About screen restarts the activity.
     */
    private View.OnClickListener fBabout =new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Babout.setImageResource(R.drawable.aboutc);
            mp.start();
            new CountDownTimer(200, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // code fire after timer finishes

                    if (interstitialAd1.isLoaded()) {
                        interstitialAd1.show();
                    }

                    setContentView(Labout);



                }
            }.start();

        }
    };



    /**
     * Becomes Bslash's listener when Continue builds the entry screen.
     */
    private View.OnClickListener fBslash =new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // focusedArray is 0 until some field gains focus, and until then nothing is appended.
            if(focusedArray==1){
                E[focusedIndex].setText(E[focusedIndex].getText().toString()+"/");
            }
            if(focusedArray==2){
                Ec[focusedIndex].setText(Ec[focusedIndex].getText().toString()+"/");
            }

        }
    };



    /**
     * Checks, in order, that both counts are entered, that each lies from 1 to 30 and that Min or
     * Max is chosen, and shows a toast at the first failure. On success it builds the entry
     * screen: the objective row, then one row per constraint with coefficients, relation and
     * right-hand side.
     */
    private View.OnClickListener fBB1=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // An Android view can have only one parent, and adding one that still has a parent
            // throws, so every container that will take reused views is emptied first.
            HSV.removeAllViews();
            Lstart2.removeAllViews();
            Leq.removeAllViews();
            HSV.removeAllViews();
            Lslash.removeAllViews();
            scrollView.removeAllViews();
            TT.setText("To use fraction (/) :        ");
            // Lslash becomes the action bar view now; its text and "/" button are added only once
            // the input passes.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(Lslash);
            if(E1.getText().toString().equals(""))
            {
                Toast.makeText(MainActivity.this, "The number of variables is not entered", Toast.LENGTH_SHORT).show();

            }
            else {
                if (E2.getText().toString().equals("")) {
                    Toast.makeText(MainActivity.this, "The number of constraints is not entered", Toast.LENGTH_SHORT).show();
                } else {
                    // The counts are tested as doubles first: "0" or "31" fails here with the
                    // matching toast.
                    if ( (Double.parseDouble(E1.getText().toString())>=1)&&(Double.parseDouble(E1.getText().toString())<=30)){
                        if ( (Double.parseDouble(E2.getText().toString())>=1)&&(Double.parseDouble(E2.getText().toString())<=30)) {
                            if (!(RB1.isChecked()) && !(RB2.isChecked())) {
                                Toast.makeText(MainActivity.this, "You must choose min or max", Toast.LENGTH_SHORT).show();
                            } else {
                                Lstart2.removeAllViews();
                                Leq.removeAllViews();
                                HSV.removeAllViews();
                                scrollView.removeAllViews();
                                Lslash.removeAllViews();
                                Leq.addView(Tz);
                                // Parsed as int once the range check has passed.
                                Nvar = Integer.parseInt(E1.getText().toString());
                                Ncons = Integer.parseInt(E2.getText().toString());



                                // All 50 labels regain their plus, since a run with a smaller Nvar
                                // left the plus off its last label: after Nvar=2, T[1] reads
                                // "*x2", which a run with Nvar=3 needs as "*x2 +".
                                for (int i = 0; i < 50; i++) {
                                    T[i].setText(Html.fromHtml("*x" + (i + 1) + " +"));
                                }
                                // The last term of the objective ends without a plus.
                                T[Nvar - 1].setText(Html.fromHtml("*x" + (Nvar)));
                                Tr[Nvar - 1].setText(Html.fromHtml("*x" + (Nvar)));
                                for (int i = 0; i < Nvar; i++) {
                                    E[i].setTextColor(Color.BLUE);
                                    E[i].setMinimumWidth(120);
                                    Leq.addView(E[i]);
                                    Leq.addView(T[i]);
                                }
                                TTT.setTypeface(Typeface.DEFAULT_BOLD);


                                // RB1 checked means minimize, RB2 maximize.
                                if (RB1.isChecked()) {
                                    TTT.setText("Minimize:  ");
                                } else {
                                    TTT.setText("Maximize:  ");
                                }
                                TTT.setTextColor(Color.BLUE);

                                TTT.setTypeface(Typeface.DEFAULT_BOLD);
                                TTT.setTextSize(16);
                                Bslash.setOnClickListener(fBslash);
                                Lstart2.addView(adView9);
                                Lstart2.addView(TTT);
                                Lstart2.addView(Leq);
                                // Only now does the action bar show the "/" helper.
                                Lslash.addView(TT);
                                Lslash.addView(Bslash);
                                Lstart2.addView(TTg);

                                // Every constraint row is emptied, because L[i] still holds the
                                // fields and labels of the previous build.
                                for (int i = 0; i < L.length; i++) {
                                    L[i].removeAllViews();
                                }

                                // Label text per row: Nvar labels, the last without a plus. With
                                // Nvar=2 and Ncons=2, Tr0 to Tr3 read "*x1 +", "*x2", "*x1 +",
                                // "*x2".
                                Tc = 0;
                                for (int i = 0; i < Ncons; i++) {
                                    for (int j = 0; j < Nvar; j++) {
                                        Tr[Tc].setText(Html.fromHtml("*x" + (j + 1) + " +"));
                                        if (j == (Nvar - 1)) {
                                            Tr[Tc].setText(Html.fromHtml("*x" + (j + 1)));
                                        }
                                        Tc++;


                                    }
                                }



                                // Fields are taken in one running order, coefficients then the
                                // right-hand side after the spinner, so Calculate can find each by
                                // index: with Nvar=2, row two starts at Ec3.
                                Ecc = 0;
                                Tc = 0;
                                for (int i = 0; i < Ncons; i++) {
                                    for (int j = 0; j < Nvar; j++) {
                                        L[i].addView(Ec[Ecc]);
                                        Ecc++;
                                        L[i].addView(Tr[Tc]);
                                        Tc++;


                                    }
                                    // The spinner sits between the coefficients and the right-hand
                                    // side field.
                                    L[i].addView(S[i]);
                                    L[i].addView(Ec[Ecc]);
                                    Ecc++;

                                    Lstart2.addView(L[i]);

                                }

                                Lstart2.addView(TBB2);

                                Lstart2.addView(BB2);

                                //adView2
                                AdRequest adRequest2 = new AdRequest.Builder()
                                        .build();
                                adView2.loadAd(adRequest2);
                                Lstart2.addView(adView2);

                                scrollView.fullScroll(View.FOCUS_BACKWARD);


                                // Lstart2 goes inside HSV inside scrollView, so the form scrolls
                                // both ways.
                                HSV.addView(Lstart2);
                                scrollView.addView(HSV);
                                if (interstitialAd1.isLoaded()) {
                                    interstitialAd1.show();
                                }
                                AdRequest madrequest1 = new AdRequest.Builder()
                                        .build();
                                interstitialAd1.loadAd(madrequest1);
                                setContentView(scrollView);
                            }
                        }
                        else {
                            Toast.makeText(MainActivity.this, "The number of constraints must be between 1 and 30", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else{
                        Toast.makeText(MainActivity.this, "The number of variables must be between 1 and 30", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    };

    /**
     * Caption rows; the print methods use index 0.
     */
    TableRow tableRow[]= new TableRow[100];



    /**
     * Reads the entry screen, builds the tableau in b, runs the solver chosen by RB1 and RB2, and
     * shows every table with the answer on the results screen. It depends on Continue having set
     * Nvar and Ncons and laid out the fields. A bad entry ends it with a toast and leaves the
     * entry screen in view.
     */
    private View.OnClickListener fBB2=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // empty becomes 1 when any objective field or any of the Ncons*(Nvar+1) constraint
            // fields is blank; with Nvar=2 and Ncons=2 those are E0, E1 and Ec0 to Ec5.
            int empty=0;
            for (int i = 0; i < Nvar; i++) {
                if (E[i].getText().toString().equals("")) {
                    empty = 1;
                }
            }


            for (int i = 0; i < Ncons*Nvar+Ncons; i++) {
                if (Ec[i].getText().toString().equals("")) {
                    empty = 1;
                }
            }


            //remove allviews
            for (int i=0;i<70;i++)
            {
                tableLayout1[i].removeAllViews();
            }

            // Cells of the last run are removed so the print methods start from empty rows, and
            // the emptied layouts let the same rows be attached again.
            for (int i=0;i<70;i++)
            {
                for (int j=0;j<100;j++)
                {
                    tableRow1[i][j].removeAllViews();

                }
            }

            tableLayout.removeAllViews();
            tableRow[0].removeAllViews();


            // Nothing is computed while a field is blank.
            if (empty!=1) {

                if (interstitialAd1.isLoaded()) {
                    interstitialAd1.show();
                }
                AdRequest madrequest1 = new AdRequest.Builder()
                        .build();
                interstitialAd1.loadAd(madrequest1);
                // tableCount indexes the table slots, so it restarts at 0 on each run.
                tableCount=0;
                //Start of computations.
                for (int i = 0; i < 100; i++) {
                    for (int j = 0; j < 100; j++) {

                        // Every cell starts as "0" so any cell the solver parses holds a number,
                        // including columns past the ones this problem uses.
                        b[i][j] = "0";


                    }
                }

                // Header texts: an empty corner, " Z " for the objective row, and " X1 " and on
                // for the variable columns. The spaces matter: the result code compares the first
                // two and first four characters of these labels.
                b[0][0] = "";
                b[1][0] = " Z ";
                for (int i = 0; i < Nvar; i++) {
                    b[0][i + 1] = " X" + (i + 1) + " ";
                }

                countS = 0;
                countR = 0;
                // A row whose right-hand side is negative is multiplied by -1, so <= and >= trade
                // places and every basic variable starts non-negative.
                String[] rel = new String[Ncons];
                // turned[i] marks a row whose right-hand side was typed with a leading minus.
                boolean[] turned = new boolean[Ncons];
                for (int i = 0; i < Ncons; i++) {
                    rel[i] = S[i].getSelectedItem().toString();
                    // The right-hand side of row i sits after its Nvar coefficients.
                    turned[i] = Ec[i * (Nvar + 1) + Nvar].getText().toString().startsWith("-");
                    if (turned[i]) {
                        // A flipped row swaps "<=" and ">=" and keeps "=". Example: "x1 + x2 >=
                        // -4" becomes "-x1 - x2 <= 4" and starts with its slack basic.
                        rel[i] = rel[i].equals("<=") ? ">=" : rel[i].equals(">=") ? "<=" : "=";
                    }
                }
                // Each row's starting basic variable: its slack for "<=", its artificial for "="
                // and ">=". With relations "<=", ">=", "=" the rows read S1, R1, R2, and countS
                // reaches 2 because ">=" also takes an S column for its surplus.
                for (int i = 0; i < Ncons; i++) {


                    if (rel[i].equals("<=")) {
                        countS++;
                        b[i + 2][0] = " S" + countS + " ";

                    }
                    if (rel[i].equals("=")) {
                        countR++;

                        b[i + 2][0] = " R" + countR + " ";

                    }
                    if (rel[i].equals(">=")) {
                        countR++;
                        countS++;

                        b[i + 2][0] = " R" + countR + " ";

                    }
                }
                // S headers follow the X columns and R headers follow the S columns, giving
                // X1..Xn, S1..Sk, R1..Rm.
                for (int i = Nvar + 1; i < Nvar + countS + 1; i++) {
                    b[0][i] = " S" + (i - Nvar) + " ";

                }
                for (int i = Nvar + countS + 1; i < Nvar + countR + countS + 1; i++) {
                    b[0][i] = " R" + (i - Nvar - countS) + " ";

                }


                // s and r count again in the same row order as countS and countR, so each row's 1
                // or -1 lands in the column its label names.
                s = 0;
                r = 0;

                for (int i = 1; i < Ncons + 2; i++) {
                    for (int j = Nvar + 1; j < Nvar + countS + countR + 1; j++) {
                        b[i][j] = "0";
                    }
                }

                // The Z row's right-hand side starts at 0.
                b[1][Nvar + countS + countR + 1] = "0";

                Ecc = 0;

                // Every field must hold a number, or a number, a slash and a number, for the
                // parsing below and in the solver to succeed.
                for (int i = 0; i < Nvar + Ncons * (Nvar + 1); i++) {
                    // Examples the pattern accepts: "3", "-2.5", ".5", "2/5", "-1/3". It rejects
                    // "/5", "5/", "1/-2", "2/.5" and "1/2/3", so one toast covers every malformed
                    // field before anything is stored.
                    if (!(i < Nvar ? E[i] : Ec[i - Nvar]).getText().toString().matches("-?(\\d+\\.?\\d*|\\.\\d+)(/\\d+\\.?\\d*)?")) {
                        Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Right-hand sides of the constraints
                for (int i = 0; i < Ncons; i++) {
                    for (int j = 0; j < Nvar; j++) {


                        // Skips the Nvar coefficient fields to reach the right-hand side.
                        Ecc++;
                    }
                    // A leading slash fails here.
                    if (Ec[Ecc].getText().toString().indexOf('/') == 0) {
                        Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // A trailing slash fails here. With no slash indexOf is -1, which equals
                        // length-1 only for empty text, and blank fields never get this far.
                        if (Ec[Ecc].getText().toString().indexOf('/') == Ec[Ecc].getText().toString().length() - 1) {
                            Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (Ec[Ecc].getText().toString().indexOf('/') > 0) {
                                // Only the characters directly next to the first slash are
                                // checked here; the rest of the form was checked above.
                                if ((Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("0") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("1") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("2") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("3") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("4") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("5") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("6") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("7") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("8") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("9")) && (Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("0") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("1") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("2") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("3") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("4") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("5") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("6") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("7") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("8") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("9"))) {
                                    // The two sides are divided as doubles, so "3/4" is stored as
                                    // "0.75".
                                    entry = (Double.parseDouble(Ec[Ecc].getText().toString().substring(0, Ec[Ecc].getText().toString().indexOf('/'))) / Double.parseDouble(Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1))) + "";
                                } else {
                                    Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                entry = Ec[Ecc].getText().toString();
                            }
                        }
                    }


                    // Stored in the BFS column; the Ecc step after it moves to the next row's
                    // first coefficient.
                    b[i + 2][Nvar + countS + countR + 1] = entry;
                    Ecc++;

                }

                for (int j = 1; j < Nvar + 1; j++) {

                    Ecc=j-1;

                    if (Ec[Ecc].getText().toString().indexOf('/') == 0) {
                        Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (Ec[Ecc].getText().toString().indexOf('/') == Ec[Ecc].getText().toString().length() - 1) {
                            Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (Ec[Ecc].getText().toString().indexOf('/') > 0) {
                                if ((Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("0") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("1") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("2") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("3") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("4") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("5") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("6") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("7") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("8") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("9")) && (Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("0") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("1") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("2") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("3") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("4") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("5") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("6") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("7") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("8") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("9"))) {
                                    entry = (Double.parseDouble(Ec[Ecc].getText().toString().substring(0, Ec[Ecc].getText().toString().indexOf('/'))) / Double.parseDouble(Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1))) + "";
                                } else {
                                    Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                entry = Ec[Ecc].getText().toString();
                            }
                        }
                    }




                    b[1][j] = entry;
                }

                // Coefficients of the constraints
                Ecc=0;
                // Ecc walks the constraint fields; after a row's last coefficient it steps once
                // more to pass the right-hand side, so with Nvar=2 it reads 0, 1, then 3, 4.
                for (int i = 0; i < Ncons; i++) {
                    for (int j = 0; j < Nvar; j++) {

                        if (Ec[Ecc].getText().toString().indexOf('/') == 0) {
                            Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (Ec[Ecc].getText().toString().indexOf('/') == Ec[Ecc].getText().toString().length() - 1) {
                                Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                if (Ec[Ecc].getText().toString().indexOf('/') > 0) {
                                    if ((Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("0") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("1") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("2") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("3") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("4") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("5") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("6") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("7") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("8") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') - 1, Ec[Ecc].getText().toString().indexOf('/')).equals("9")) && (Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("0") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("1") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("2") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("3") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("4") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("5") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("6") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("7") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("8") || Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1, Ec[Ecc].getText().toString().indexOf('/') + 2).equals("9"))) {
                                        // "-3/4" gives "-0.75" here.
                                        entry = (Double.parseDouble(Ec[Ecc].getText().toString().substring(0, Ec[Ecc].getText().toString().indexOf('/'))) / Double.parseDouble(Ec[Ecc].getText().toString().substring(Ec[Ecc].getText().toString().indexOf('/') + 1))) + "";
                                    } else {
                                        Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    // Text without a slash is stored as typed; the solver parses
                                    // it later.
                                    entry = Ec[Ecc].getText().toString();
                                }
                            }
                        }

                        // Coefficient of x(j+1) in constraint i.
                        b[i + 2][j + 1] = entry;
                        if (j == (Nvar - 1)) {
                            Ecc++;

                        }
                        Ecc++;

                    }

                }

                // The rows turned round above are negated before their slack and artificial
                // entries are set.
                for (int i = 0; i < Ncons; i++) {
                    if (turned[i]) {
                        // The range reaches the BFS column, so the right-hand side flips too: "-4"
                        // becomes "4.0" and a coefficient "1" becomes "-1.0".
                        for (int j = 1; j < Nvar + countS + countR + 2; j++) {
                            b[i + 2][j] = (0 - Double.parseDouble(b[i + 2][j])) + "";
                        }
                    }
                }

                // Places the identity part: a "<=" row gets 1 in its S column, an "=" row 1 in its
                // R column, and a ">=" row -1 in its S column for the surplus and 1 in its R
                // column.
                for (int i = 2; i < Ncons + 2; i++) {
                    if (rel[i - 2].equals("<=")) {
                        s++;
                        b[i][Nvar + s] = "1";

                    }
                    if (rel[i - 2].equals("=")) {
                        r++;
                        b[i][Nvar + countS + r] = "1";

                    }
                    if (rel[i - 2].equals(">=")) {
                        r++;
                        s++;
                        b[i][Nvar + s] = "-1";
                        b[i][Nvar + countS + r] = "1";

                    }

                }

                // The artificial columns of the Z row get the text "-M" when minimizing and "M"
                // when maximizing; each solver swaps these for numbers before pivoting.
                if (countR != 0) {
                    if (RB1.isChecked()) {

                        for (int i = Nvar + countS + 1; i < Nvar + countR + countS + 1; i++) {
                            b[1][i] = "-M";

                        }
                    } else {
                        for (int i = Nvar + countS + 1; i < Nvar + countR + countS + 1; i++) {
                            b[1][i] = "M";

                        }
                    }
                }


                b[0][Nvar + countR + countS + 1] = " BFS ";

                // Objective coefficients, stored with opposite sign
                for (int i = 0; i < Nvar; i++) {
                    Ecc = i;
                    if (E[Ecc].getText().toString().indexOf('/') == 0) {
                        Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                        return;
                    } else {

                        if (E[Ecc].getText().toString().indexOf('/') == E[Ecc].getText().toString().length() - 1) {
                            Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (E[Ecc].getText().toString().indexOf('/') > 0) {
                                if ((E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("0") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("1") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("2") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("3") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("4") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("5") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("6") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("7") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("8") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') - 1, E[Ecc].getText().toString().indexOf('/')).equals("9")) && (E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("0") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("1") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("2") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("3") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("4") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("5") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("6") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("7") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("8") || E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1, E[Ecc].getText().toString().indexOf('/') + 2).equals("9"))) {
                                    // "-3/4" becomes "-0.75" here and "0.75" in the Z row below.
                                    entry = (Double.parseDouble(E[Ecc].getText().toString().substring(0, E[Ecc].getText().toString().indexOf('/'))) / Double.parseDouble(E[Ecc].getText().toString().substring(E[Ecc].getText().toString().indexOf('/') + 1))) + "";
                                } else {
                                    Toast.makeText(MainActivity.this, "Wrong entry. Check '/'", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                entry = E[Ecc].getText().toString();
                            }
                        }
                    }
                    // Costs enter the Z row negated: "3" becomes "-3", "-2" becomes "2", and "2/5"
                    // becomes "-0.4". The empty check before this guarantees entry has a first
                    // character.
                    if (entry.substring(0, 1).equals("-")) {
                        b[1][i + 1] = entry.substring(1);
                    } else {
                        b[1][i + 1] = "-" + entry;
                    }


                }


                // The previous result screen is still attached to these containers and is cleared
                // before the new one is built.
                HSV1.removeAllViews();
                scrollView1.removeAllViews();
                Lresult.removeAllViews();

                //remove allviews
                for (int i=0;i<70;i++)
                {
                    tableLayout1[i].removeAllViews();
                }

                for (int i=0;i<70;i++)
                {
                    for (int j=0;j<100;j++)
                    {
                        tableRow1[i][j].removeAllViews();

                    }
                }

                Bcontact.setText("Contact us");
                // The results start with a banner and the contact button; the solver's tables
                // follow.
                Lresult.addView(adView5);
                Lresult.addView(Bcontact);

                // The solver sets solverStop to 1 when a pivot column has no eligible row, and 2 when
                // it runs out of table slots.
                solverStop = 0;
                // Both solvers print their tables straight into Lresult.
                if (RB1.isChecked()) {
                    SimplexMin();
                } else {
                    SimplexMax();
                }
                // Reset to blue because the failure messages below paint it red.
                Tb01.setTextColor(Color.BLUE);
                LT.removeAllViews();
                LT.setOrientation(LinearLayout.VERTICAL);

                // Split the optimal value into a multiple of M and a remainder
                int j = (int) (Double.parseDouble(b[1][Nvar + countR + countS + 1]) / M);
                String ry;
                // Values of M or more are written in terms of M. Example: 10000002.5 gives j=1 and
                // q=2.5, shown "M+5/2". The cast drops the fraction toward zero, so negative
                // values give j of 0 or less and take the plain branch.
                if (j > 0) {
                    Double q = (Double.parseDouble(b[1][Nvar + countR + countS + 1]) - j * M);
                    // A remainder beyond ±1.009E06 moves j one step and is set to zero.
                    if (q > 1.009E06) {
                        q = 0.0;
                        j = j + 1;

                    }
                    if (q < -1.009E06) {
                        q = 0.0;
                        j = j - 1;

                    }
                    // A remainder under 1e-5 in size counts as none, giving "M" or "2M".
                    if (Math.abs(q) < 1.E-5) {
                        if (j == 1)
                            ry = "M";
                        else if (j == -1)
                            ry = "-M";
                        else if (j == 0)
                            ry = "0";
                        else ry = j + "M";
                    } else if (q > 0) {
                        if (j == 1)
                            ry = "M+" + DecimalToFraction(q);
                        else if (j == -1)
                            ry = "-M+"  + DecimalToFraction(q);
                        else if (j == 0)
                            ry = DecimalToFraction(q);
                        else ry = j + "M+" + DecimalToFraction(q);
                    } else {
                        // q<0
                        if (j == 1)
                            ry = "M-" + DecimalToFraction(-1 * q);
                        else if (j == -1)
                            ry = "-M-"  + DecimalToFraction(-1 * q);
                        else if (j == 0)
                            ry = DecimalToFraction(q);
                        else ry = j + "M-" + DecimalToFraction(-1 * q);
                    }
                } else {

                    ry = b[1][Nvar + countR + countS + 1];


                    // A plain value is shown as a fraction with two decimals when its fractional
                    // part is more than 0.001 from a whole number, so 12.5 appears as "25/2 (12.50)"
                    // and -2.5 as "-5/2 (-2.50)". Otherwise it is shown as a whole number.
                    if (Math.abs(Double.parseDouble(b[1][Nvar + countR + countS + 1]) - Math.round(Double.parseDouble(b[1][Nvar + countR + countS + 1]))) > 0.001) {

                        ry = DecimalToFraction(Double.parseDouble(ry))+" ("+String.format("%.2f", Double.parseDouble(ry))+")";
                    } else {
                        ry = String.format("%.0f", Double.parseDouble(ry));
                    }


                }


                // failure is 0 when the solution is feasible, 1 when an artificial stays basic with
                // a non-zero value, and 2 when a basic slack or variable is negative. The later
                // loops run last, so 2 wins when both apply.
                failure = 0;
                // The checks read each basic row's label prefix: " R", " S" or " X".
                for (int i = 2; i < Ncons + 2; i++) {
                    if (b[i][0].substring(0,2).equals(" R")) {

                        // An artificial still basic with a value larger than 1e-5 in size means
                        // some constraint is not met.
                        if (Math.abs(Double.parseDouble(b[i][Nvar + countR + countS + 1])) > 1.e-5) {
                            failure = 1;
                        }
                    }
                }
                for (int i = 2; i < Ncons + 2; i++) {
                    if (b[i][0].substring(0,2).equals(" S")) {

                        // A basic slack below -1e-5 breaks non-negativity.
                        if (Double.parseDouble(b[i][Nvar + countR + countS + 1]) < -1.e-5) {
                            failure = 2;
                        }
                    }
                }
                for (int i = 2; i < Ncons + 2; i++) {
                    if (b[i][0].substring(0,2).equals(" X")) {

                        if (Double.parseDouble(b[i][Nvar + countR + countS + 1]) < -1.e-5) {
                            failure = 2;
                        }
                    }
                }


                if (failure == 0) {
                    // Values are listed only when the solver did not stop early (see solverStop).
                    if (solverStop == 0) {
                        // baX, baS and baR count the lines used so far from TX, TS and TR.
                        int baS = 0;
                        int baR = 0;
                        int baX = 0;

                        Tb01.setText("The optimal solution is:");
                        LT.addView(Tb01);
                        // Reads like " Z  = 25/2 (12.50)".
                        TZ.setText(b[1][0]+" = "+ry);
                        LT.addView(TZ);

                        // Columns are listed in header order, X first, then S, then R, each once.
                        for (j = 1; j < Nvar + countR + countS + 1; j++) {
                            int inBasis = 0;
                            for (int i = 2; i < Ncons + 2; i++) {
                                // The first four characters tell labels apart: " X1 " matches " X1
                                // " but not " X12".
                                if ((b[i][0].substring(0,4).equals(b[0][j].substring(0,4)))) {
                                    inBasis = 1;
                                    // A value within 0.0001 of a whole number, such as 2.9999999, is shown whole.
                                    if (Math.abs(Double.parseDouble(b[i][Nvar + countR + countS + 1]) - Math.round(Double.parseDouble(b[i][Nvar + countR + countS + 1]))) > 0.0001) {
                                        if (b[i][0].substring(0,2).equals(" X")) {
                                            TX[baX].setText(b[i][0] + " = " + DecimalToFraction(Double.parseDouble(b[i][Nvar + countR + countS + 1])) + " ("+ String.format("%.2f", Double.parseDouble(b[i][Nvar + countR + countS + 1])) +")");

                                            LT.addView(TX[baX]);
                                            baX++;
                                        }
                                        if (b[i][0].substring(0,2).equals(" S")) {
                                            TS[baS].setText(b[i][0] + " = " + DecimalToFraction(Double.parseDouble(b[i][Nvar + countR + countS + 1])) + " ("+ String.format("%.2f", Double.parseDouble(b[i][Nvar + countR + countS + 1])) +")");
                                            LT.addView(TS[baS]);
                                            baS++;
                                        }
                                        if (b[i][0].substring(0,2).equals(" R")) {
                                            TR[baR].setText(b[i][0] + " = " + DecimalToFraction(Double.parseDouble(b[i][Nvar + countR + countS + 1])) + " ("+ String.format("%.2f", Double.parseDouble(b[i][Nvar + countR + countS + 1])) +")");
                                            LT.addView(TR[baR]);
                                            baR++;
                                        }
                                    } else {
                                        if (b[i][0].substring(0,2).equals(" X")) {
                                            TX[baX].setText(b[i][0] + " = " + String.format("%.0f", Double.parseDouble(b[i][Nvar + countR + countS + 1])));

                                            LT.addView(TX[baX]);
                                            baX++;
                                        }
                                        if (b[i][0].substring(0,2).equals(" S")) {
                                            TS[baS].setText(b[i][0] + " = " + String.format("%.0f", Double.parseDouble(b[i][Nvar + countR + countS + 1])));
                                            LT.addView(TS[baS]);
                                            baS++;
                                        }
                                        if (b[i][0].substring(0,2).equals(" R")) {
                                            TR[baR].setText(b[i][0] + " = " + String.format("%.0f", Double.parseDouble(b[i][Nvar + countR + countS + 1])));
                                            LT.addView(TR[baR]);
                                            baR++;
                                        }
                                    }

                                    break;
                                }
                            }
                            // A column with no matching basic row is non-basic and shown as 0.
                            if (inBasis==0)
                            {
                                if ((b[0][j].substring(0,2).equals(" X"))) {

                                    TX[baX].setText(b[0][j] + " = " + "0");
                                    LT.addView(TX[baX]);
                                    baX++;
                                }
                                if ((b[0][j].substring(0,2).equals(" S"))) {

                                    TS[baS].setText(b[0][j] + " = " + "0");
                                    LT.addView(TS[baS]);
                                    baS++;

                                }
                                if ((b[0][j].substring(0,2).equals(" R"))) {
                                    TR[baR].setText(b[0][j] + " = " + "0");
                                    LT.addView(TR[baR]);
                                    baR++;

                                }

                            }

                        }

                        // A non-basic variable with zero reduced cost means multiple optima
                        int multipleOptima=0;
                        // Only decision-variable columns are tested for another optimum.
                        for (j = 1; j < Nvar +1 ; j++) {
                            int inBasis=0;
                            for(int i = 2; i < Ncons + 2; i++) {
                                if(b[0][j].equals(b[i][0]))
                                {
                                    inBasis=1;
                                }
                            }
                            int canEnter=0;
                            // A non-basic column whose Z-row entry lies within ±1e-6 of zero is a
                            // candidate; it counts when some row has a non-negative entry in that
                            // column and a non-negative right-hand side.
                            if ((inBasis==0)&&(Double.parseDouble(b[1][j]) < 1.e-6)&&(Double.parseDouble(b[1][j]) > -1.e-6))
                            {for(int i = 2; i < Ncons + 2; i++) {
                                if ((Double.parseDouble(b[i][j]) > -1.e-6) && (Double.parseDouble(b[i][Nvar + countR + countS + 1]) > -1.e-6)) {
                                    canEnter = 1;
                                }
                            }

                            }

                            if (canEnter==1)
                            {
                                multipleOptima=1;
                            }


                        }
                        if (multipleOptima==1) {


                            // Uses TX[baX+1]; baX ends at Nvar, at most 30, so the index stays
                            // within the 35 lines.
                            TX[baX+1].setText("Infinite number of x!");
                            TX[baX+1].setBackgroundColor(Color.WHITE);
                            TX[baX+1].setTextColor(Color.BLUE);
                            LT.addView(TX[baX+1]);

                        }
                    }
                }


                // A run out of table slots has no answer, and failure=3 keeps the messages below off.
                if (solverStop == 2) {
                    failure = 3;
                    Tb01.setText("Too many iterations\n" + "Solution not reached!");
                    Tb01.setTextColor(Color.RED);
                    LT.addView(Tb01);
                }
                if (failure == 1) {
                    Tb01.setText("R not equal to 0\n" + "Solution does not exist!");
                    Tb01.setTextColor(Color.RED);
                    LT.addView(Tb01);
                }
                if (failure == 2) {
                    Tb01.setText("X and S should be positive\n" + "Solution does not exist!");
                    Tb01.setTextColor(Color.RED);
                    LT.addView(Tb01);
                }
                // The unbounded message shows only when neither failure message does.
                if ((solverStop == 1)&&(failure!=1)&&(failure!=2)) {
                    Tb01.setText("Solution is unbounded!");
                    Tb01.setTextColor(Color.RED);
                    LT.addView(Tb01);
                }


                Lresult.addView(LT);

                Lresult.addView(adView6);

                // At least 1.1 times the screen width, so the result is wider than the screen and
                // scrolls sideways.
                Lresult.setMinimumWidth((int)(1.1*Resources.getSystem().getDisplayMetrics().widthPixels));
                scrollView1.setMinimumWidth((int)(1.1*Resources.getSystem().getDisplayMetrics().widthPixels));
                HSV1.setMinimumWidth((int)(1.1*Resources.getSystem().getDisplayMetrics().widthPixels));
                Lresult.setMinimumWidth((int)(1.1*Resources.getSystem().getDisplayMetrics().widthPixels));


                HSV1.addView(Lresult);
                scrollView1.addView(HSV1);



                tableLayout.setBackgroundColor(Color.WHITE);
                Lresult.setBackgroundColor(Color.WHITE);
                HSV1.setBackgroundColor(Color.WHITE);

                scrollView1.setBackgroundColor(Color.WHITE);

                // The results take the plain title; the "/" helper returns when Back goes to the
                // entry screen.
                Lslash.removeAllViews();
                TT.setText("OR Simplex");
                Lslash.addView(TT);
                getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                getSupportActionBar().setCustomView(Lslash);

                setContentView(scrollView1);
            }

            else{
                Toast.makeText(MainActivity.this, "Some values are not entered", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Clicking Min unchecks Max. A checked radio button stays checked when clicked again, so after
     * the first choice one of the two stays checked.
     */
    private View.OnClickListener fRB1=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (RB2.isChecked()) {

                RB2.setChecked(false);


            }
        }
    };
    /**
     * Mirror of fRB1: clicking Max unchecks Min.
     */
    private View.OnClickListener fRB2=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (RB1.isChecked()) {

                RB1.setChecked(false);


            }
        }
    };



    // Big M simplex for a minimization problem
    private void SimplexMin(){

        // m+n equals Nvar+countS+countR, so column m+n+1 is BFS and loops bounded by m+n+2 include
        // it. Example: Nvar=2 with "<=" and ">=" gives countS=2, countR=1, m=2, n=3, BFS in column
        // 6.
        int m=Ncons;
        int n=Nvar+countS+countR-Ncons;



        Double a;



        for (int i = 0; i < 100; i++) {
            for (int j = 0; j < 100; j++) {

                bin[i][j] = b[i][j];


            }
        }
        // The starting tableau is printed first, while the Z row still holds "-M" as text.
        printInitialValues();


        //Replace what to be replaced
        for (int j=1;j<m+n+2;j++)
        {
            // "-M" cells get a marker string so the adding loop skips them; afterwards the marker
            // becomes 0, which leaves each basic artificial's Z-row entry at 0.
            if (b[1][j].equals("-M")){
                b[1][j]=1000000000000L + "";
            }

        }
        //Add
        for (int i = 2; i < m+2; i++) {
            if (b[i][0].substring(0,2).equals(" R")) {
                for (int j = 1; j < m+n+2; j++) {
                    if (!(b[1][j].equals(1000000000000L + ""))) {
                        // Adds M times each artificial row to the Z row, the BFS column included.
                        // A Z-row entry "-3" with a 2 in an artificial row becomes -3 + 2·10000000
                        // = 19999997.
                        b[1][j] = (Double.parseDouble(b[1][j]) + Double.parseDouble(b[i][j]) * M) + "";
                    }


                }
            }
        }

        //Put in 0 the negative
        for (int j=1;j<m+n+2;j++)
        {
            if (b[1][j].equals(1000000000000L + "")){
                b[1][j]="0";
            }

        }



        // The entering column has the largest positive Z-row entry; with ">=" the last of equal
        // values wins, so 5 in column 1 and 5 in column 3 give jp=3.
        maxp=-1E09;
        conv=0;
        for (int j=1;j<m+n+1;j++)
        {
            if ((Double.parseDouble(b[1][j])>=maxp)&&(Double.parseDouble(b[1][j])>0))
            {
                maxp=Double.parseDouble(b[1][j]);
                jp=j;
                conv=1;

            }

        }

        // No positive entry means the start is already optimal: the loop is skipped and only the
        // start table is printed below.
        if (conv==0){
            verif=1; //Optimal solving already, check convergence
        }
        // This table, in slot 1, shows the Z row after the artificial columns were priced out.
        printTableau();

        //main loop
        while (conv==1){

            // Every one of the 70 table slots is used, so no further pivot can be shown.
            if (tableCount == 70) {
                solverStop = 2;
                break;
            }

            // minrapp starts high so the first eligible row sets it.
            minrapp=1E09;
            rapp=0.0;
            verif=0;
            for (int i=2;i<m+2;i++)
            {
                // Eligible rows have a positive pivot-column entry and a non-negative right-hand
                // side. A later row must be strictly smaller, so ties keep the first: right-hand
                // sides 4 and 6 over entries 2 and 3 both give 2, and the first row leaves.
                if ((Double.parseDouble(b[i][jp])>0)&&(Double.parseDouble(b[i][m+n+1])>=0)){
                    verif=1;
                    rapp=(Double.parseDouble(b[i][m+n+1])/Double.parseDouble(b[i][jp]));

                    if(rapp<minrapp)
                    {
                        minrapp=rapp;
                        ip=i;
                    }
                }
            }


            // With no row to leave, the entering column can grow without limit, so the run stops
            // and the results report the problem unbounded.
            if (verif==0){

                solverStop=1; // No aval, Z->-infini
                break;


            }

            // The entering column's header becomes the row's label.
            b[ip][0]=b[0][jp];
            // The pivot row is divided by its pivot entry first, and every other row then uses the
            // divided row. Example: pivot 2 turns [2, 1, 4] into [1, 0.5, 2], and a row with 3 in
            // that column subtracts three times it.
            a=Double.parseDouble(b[ip][jp]);
            for (int j = 1; j < m+n+2; j++) {
                b[ip][j]=(Double.parseDouble(b[ip][j])/a)+"";
            }
            // Starting at row 1 updates the Z row too, so its BFS cell tracks the objective value.
            for (int i = 1; i < m+2; i++) {
                if (i!=ip){
                    // bb is read before row i changes.
                    double bb=Double.parseDouble(b[i][jp]);
                    for (int j = 1; j < m+n+2; j++)
                    {
                        b[i][j]=(Double.parseDouble(b[i][j])-Double.parseDouble(b[ip][j])*bb)+"";
                    }
                }
            }

            // Each pivot prints one more table into the next slot.
            if (verif==1) {
                printTableau();
            }


            //Convergence testing
            conv=0;
            maxp=-1E09;
            for (int j=1;j<m+n+1;j++)
            {
                // A tolerance of 0.00001 keeps tiny rounding leftovers from causing another pivot;
                // the first search above has none.
                if ((Double.parseDouble(b[1][j])>=maxp)&&((Double.parseDouble(b[1][j])-0.00001)>0))
                {
                    maxp=Double.parseDouble(b[1][j]);
                    jp=j;
                    conv=1;

                }
            }

        }



    }



    // Big M simplex for a maximization problem
    private void SimplexMax(){

        // Same as SimplexMin with the signs turned: "M" cells, the artificial rows subtracted, and
        // the most negative entry entering.
        int m=Ncons;
        int n=Nvar+countS+countR-Ncons;


        Double a;



        for (int i = 0; i < 100; i++) {
            for (int j = 0; j < 100; j++) {

                bin[i][j] = b[i][j];

            }
        }
        // Printed while the Z row still holds "M" as text.
        printInitialValues();

        //Replace what to be replaced
        for (int j=1;j<m+n+2;j++)
        {
            // The marker keeps these cells out of the subtraction and is then set to 0.
            if (b[1][j].equals("M")){
                b[1][j]=100000*M + "";
            }

        }
        for (int i = 2; i < m+2; i++) {
            if (b[i][0].substring(0,2).equals(" R")) {
                for (int j = 1; j < m+n+2; j++) {
                    if (!(b[1][j].equals(100000 * M + ""))) {
                        // Subtracts M times each artificial row: "-3" with 2 in the row becomes -3
                        // - 20000000 = -20000003.
                        b[1][j] = (Double.parseDouble(b[1][j])-Double.parseDouble(b[i][j])*M) + "";
                    }


                }
            }
        }

        //Put in 0 the positive
        for (int j=1;j<m+n+2;j++)
        {
            if (b[1][j].equals(100000*M + "")){
                b[1][j]="0";
            }

        }


        // The most negative entry enters; with "<=" the last of equal values wins.
        minp=1E09;
        conv=0;
        for (int j=1;j<m+n+1;j++)
        {
            if ((Double.parseDouble(b[1][j])<=minp)&&(Double.parseDouble(b[1][j])<0))
            {
                minp=Double.parseDouble(b[1][j]);
                jp=j;
                conv=1;

            }

        }

        if (conv==0){
            verif=1; //Optimal solving already, check convergence
        }
        printTableau();
        //main loop
        while (conv==1){

            // Every one of the 70 table slots is used, so no further pivot can be shown.
            if (tableCount == 70) {
                solverStop = 2;
                break;
            }

            minrapp=1E09;
            rapp=0.0;
            verif=0;
            // Same ratio test as SimplexMin: positive entry, non-negative right-hand side, first
            // row kept on ties.
            for (int i=2;i<m+2;i++)
            {
                if ((Double.parseDouble(b[i][jp])>0)&&(Double.parseDouble(b[i][m+n+1])>=0)){
                    verif=1;
                    rapp=(Double.parseDouble(b[i][m+n+1])/Double.parseDouble(b[i][jp]));

                    if(rapp<minrapp)
                    {
                        minrapp=rapp;
                        ip=i;
                    }
                }
            }

            // Same unbounded stop as SimplexMin.
            if (verif==0){

                solverStop=1; // No aval, Z->-infini
                break;


            }

            b[ip][0]=b[0][jp];
            a=Double.parseDouble(b[ip][jp]);
            for (int j = 1; j < m+n+2; j++) {
                b[ip][j]=(Double.parseDouble(b[ip][j])/a)+"";
            }
            for (int i = 1; i < m+2; i++) {
                if (i!=ip){
                    double bb=Double.parseDouble(b[i][jp]);
                    for (int j = 1; j < m+n+2; j++)
                    {
                        b[i][j]=(Double.parseDouble(b[i][j])-Double.parseDouble(b[ip][j])*bb)+"";
                    }
                }
            }

            if (verif==1) {

                printTableau();
            }

            conv=0;
            minp=1E09;
            for (int j=1;j<m+n+1;j++)
            {
                // Stops once no entry is below -0.00001.
                if ((Double.parseDouble(b[1][j])<=minp)&&((Double.parseDouble(b[1][j])+0.00001)<0))
                {
                    minp=Double.parseDouble(b[1][j]);
                    jp=j;
                    conv=1;

                }

            }


        }



    }



    // Shows the initial tableau with the problem summary
    public void printInitialValues() {
        // Prints the tableau as it stands before the solver replaces M entries, into slot
        // tableCount, with the problem summary above it. Rows 0 to Ncons+1 and columns 0 to
        // Nvar+countS+countR+1 are drawn.
        for (int i = 0; i < Ncons + 2; i++) {
            for (int j = 0; j < Nvar + 2 + countR + countS; j++) {
                Tb1 = new TextView(this);
                Tb1.setTextSize(18);
                if ((i == 0) || (j == 0)) {
                    // Header cells, row 0 and column 0, are bold white.
                    Tb1.setTextColor(Color.WHITE);
                    Tb1.setTypeface(Typeface.DEFAULT_BOLD);
                }
                Tb1.setGravity(Gravity.CENTER);


                if (((i != 0) && (j != 0))) {

                    if (i != 1) {
                        // Constraint rows are shown as fractions, so "0.75" reads "3/4".
                        Tb1.setText(DecimalToFraction(Double.parseDouble(b[i][j])));
                    }


                    if (i == 1) {

                        // In the Z row, columns up to the last S and the BFS column are numbers;
                        // the R columns still hold "M" or "-M", which Double.parseDouble rejects,
                        // so they are shown as text.
                        if (j < Nvar + countS + 1) {
                            Tb1.setText(DecimalToFraction(Double.parseDouble(b[i][j])));

                        } else if (j == Nvar + countS + countR + 1) {
                            Tb1.setText(DecimalToFraction(Double.parseDouble(b[i][j])));

                        } else {
                            Tb1.setText(b[i][j]);
                        }

                    }

                    // Even columns are grey and odd ones white.
                    if (j % 2 == 0) {
                        Tb1.setBackgroundColor(Color.rgb(220, 220, 220));
                    } else {
                        Tb1.setBackgroundColor(Color.WHITE);
                    }
                } else {

                    Tb1.setText(b[i][j]);
                }


                // Row i of table tableCount lives in tableRow1[tableCount][i]. Each table uses its
                // own slot out of 70.
                tableRow1[tableCount][i].addView(Tb1);

                // The row background is blue, but data cells paint their own, so the blue shows
                // only behind header cells.
                if ((i == 0) || (j == 0)) {
                    tableRow1[tableCount][i].setBackgroundColor(Color.BLUE);
                }
                tableRow1[tableCount][i].setGravity(Gravity.CENTER_VERTICAL);

                tableRow1[tableCount][i].setPadding(2,2,2,2);
            }
        }

        // The filled rows go into the slot's layout.
        for (int i=0;i<Ncons + 2;i++)
        {
            tableLayout1[tableCount].addView(tableRow1[tableCount][i]);
        }

        // The first table gets the problem summary as its caption.
        if (tableCount==0) {

            Tb1 = new TextView(this);
            String type;
            if (RB1.isChecked())
            {
                type="Minimization";
            }else
            {type="Maximization";
            }
            Tb1.setText(Html.fromHtml("Type: <font size = \"3\" color=\"blue\">"+type+"</font><br>Number of variables: <font size = \"1\" color=\"blue\">"+Nvar+"</font>"+"<br>Number of constraints: <font size = \"1\" color=\"blue\">"+Ncons+"</font>"+"<br><br>Initial values:"));
            Tb1.setTextColor(Color.BLACK);
            Tb1.setTextSize(17);
            tableRow[0] = new TableRow(this);
            tableRow[0].addView(Tb1);
            tableLayout = new TableLayout(this);
            tableLayout.addView(tableRow[0]);
            Lresult.addView(tableLayout);
        } else {

            Tb1 = new TextView(this);
            Tb1.setText("Iteration: " + (tableCount));
            Tb1.setTextColor(Color.BLACK);
            Tb1.setTextSize(17);
            tableRow[0] = new TableRow(this);
            tableRow[0].addView(Tb1);
            tableLayout = new TableLayout(this);
            tableLayout.addView(tableRow[0]);
            Lresult.addView(tableLayout);

        }


        LinearLayout.LayoutParams para=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);



        // The slot's table is placed under its caption at its natural size.
        Lresult.addView(tableLayout1[tableCount],para);


        // Advancing tableCount points the next call at a fresh table slot.
        tableCount++;
        // A white "x" on the white result background leaves a blank line between tables.
        Tb1 = new TextView(this);
        Tb1.setText("x");
        Tb1.setTextColor(Color.WHITE);
        tableRow[0] = new TableRow(this);
        tableRow[0].addView(Tb1);
        tableLayout = new TableLayout(this);
        tableLayout.addView(tableRow[0]);
        Lresult.addView(tableLayout);

    }




    // Shows the current tableau, with the Z row written in terms of M
    public void printTableau() {
        // Prints the current tableau into slot tableCount with a caption, then moves tableCount
        // on. Unlike printInitialValues it writes the Z row in terms of M.
        for (int i = 0; i < Ncons + 2; i++) {
            for (int j = 0; j < Nvar + 2 + countR + countS; j++) {
                Tb1 = new TextView(this);
                Tb1.setTextSize(18);
                if ((i == 0) || (j == 0)) {
                    Tb1.setTextColor(Color.WHITE);
                    Tb1.setTypeface(Typeface.DEFAULT_BOLD);
                }
                Tb1.setGravity(Gravity.CENTER);




                if (((i != 0) && (j != 0))) {

                    if (i != 1) {
                        Tb1.setText(DecimalToFraction(Double.parseDouble(b[i][j])));
                    }


                    if (i == 1) {

                        // alpha is the whole number of M and beta the rest: 20000003 gives alpha 2
                        // and beta 3, shown "2M+3"; -30000005 gives alpha -3 and beta -5, shown
                        // "-3M-5".
                        int alpha=(int) (Double.parseDouble(b[1][j])/M);
                        Double beta=(Double.parseDouble(b[1][j])-alpha*M);
                        // A remainder beyond ±1.009E06 moves alpha one step and is set to zero.
                        if (beta>1.009E06){
                            beta=0.0;
                            alpha=alpha+1;
                        }
                        if (beta<-1.009E06){
                            beta=0.0;
                            alpha=alpha-1;
                        }

                        String ry;
                        // A remainder under 0.001 in size counts as none.
                        if (Math.abs(beta)<0.001){
                            if (alpha==1)
                                ry="M";
                            else if (alpha==-1)
                                ry="-M";
                            else if (alpha==0)
                                ry="0";
                            else ry=alpha+"M";
                        }
                        else if(beta>0){
                            if (alpha==1)
                                ry="M+"+DecimalToFraction(beta);
                            else if (alpha==-1)
                                ry="-M+"+DecimalToFraction(beta);
                            else if (alpha==0)
                                ry=DecimalToFraction(beta);
                            else ry=alpha+"M+"+DecimalToFraction(beta);


                        }
                        else{ // beta<0
                            // When alpha is 0, beta goes in with its sign, since DecimalToFraction
                            // writes the minus itself.
                            if (alpha==1)
                                ry="M-"+DecimalToFraction(-1*beta);
                            else if (alpha==-1)
                                ry="-M-"+DecimalToFraction(-1*beta);
                            else if (alpha==0)
                                ry=DecimalToFraction(beta);
                            else ry=alpha+"M-"+DecimalToFraction(-1*beta);
                        }


                        Tb1.setText(ry);

                    }

                    if (j % 2 == 0) {
                        Tb1.setBackgroundColor(Color.rgb(220, 220, 220));
                    } else {
                        Tb1.setBackgroundColor(Color.WHITE);
                    }
                } else {

                    Tb1.setText(b[i][j]);
                }


                tableRow1[tableCount][i].addView(Tb1);


                if ((i == 0) || (j == 0)) {
                    tableRow1[tableCount][i].setBackgroundColor(Color.BLUE);
                }
                tableRow1[tableCount][i].setGravity(Gravity.CENTER_VERTICAL);

                tableRow1[tableCount][i].setPadding(2,2,2,2);
            }
        }

        for (int i=0;i<Ncons + 2;i++)
        {
            tableLayout1[tableCount].addView(tableRow1[tableCount][i]);
        }


        // After printInitialValues(), tableCount is 1, and that table is the starting tableau.
        // Later calls are labelled tableCount-1, so the second call shows "Iteration: 1".
        if (tableCount==1){

            Tb1 = new TextView(this);
            Tb1.setText("The start table: ");
            Tb1.setTextColor(Color.BLACK);
            Tb1.setTextSize(17);

            tableRow[0] = new TableRow(this);
            tableRow[0].addView(Tb1);
            tableLayout = new TableLayout(this);
            tableLayout.addView(tableRow[0]);
            Lresult.addView(tableLayout);

        }
        else {



            Tb1 = new TextView(this);
            Tb1.setText("Iteration: " + (tableCount-1));
            Tb1.setTextColor(Color.BLACK);
            Tb1.setTextSize(17);
            tableRow[0] = new TableRow(this);
            tableRow[0].addView(Tb1);
            tableLayout = new TableLayout(this);
            tableLayout.addView(tableRow[0]);
            Lresult.addView(tableLayout);

        }

        LinearLayout.LayoutParams para=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);



        Lresult.addView(tableLayout1[tableCount],para);


        tableCount++;
        Tb1 = new TextView(this);
        Tb1.setText("x");
        Tb1.setTextColor(Color.WHITE);
        tableRow[0] = new TableRow(this);
        tableRow[0].addView(Tb1);
        tableLayout = new TableLayout(this);
        tableLayout.addView(tableRow[0]);
        Lresult.addView(tableLayout);

    }


    // Continued-fraction approximation of a decimal as "h/k"
    private static String DecimalToFraction(double x) {

        String fraction;

        // Negatives are handled on their absolute value with a minus in front: -0.75 gives "-3/4".
        if (x < 0) return "-"+ DecimalToFraction(-x);

        // The loop stops when h0/k0 is within x·1e-6 of x.
        double f = 1e-6;
        double h0 = 1, h1 = 0;
        double k0 = 0, k1 = 1;
        double y = x, i;
        do {
            // Each pass takes the next continued-fraction term i and builds the next convergent
            // h0/k0 from the two before. For 0.75 the terms 0, 1, 3 give 0/1, 1/1, then 3/4, which
            // equals x and ends the loop. For x=0 the first convergent 0/1 ends it.
            i = Math.floor(y);
            double t;
            t = h0; h0 = i*h0 + h1; h1 = t;
            t = k0; k0 = i*k0 + k1; k1 = t;
            y = 1/(y-i);
        } while(Math.abs(x-h0/k0) > x*f);

        // A denominator of 1 prints as a whole number, so 12 gives "12" and 12.5 gives "25/2".
        if ((int)k0==1) fraction = (int)h0 + "";
        else   fraction =(int)h0 + "/" + (int)k0;


        return fraction;
    }

}
