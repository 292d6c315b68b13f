package com.mitenex;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Game activity that scores a finished spin: it pays or queues bonuses per line and plays the
 * matching win animations.
 */
public class MainActivity extends BaseGameActivity {

    public Sound acumuladoSound;

    public boolean enterMenu;

    public int[] bonusToCall;

    public Integer premio;
    public Integer lineBet,apBet;

    public int[][] plna, slotLinhas, slotTileValues;

    public boolean canDouble, jogaAuto, saiAcum;

    public boolean canTouch;

    /**
     * Pool of five threads; it is shut down in onDestroy, after which it accepts no new tasks.
     */
    ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(5);
    /**
     * Scores the current reel stop. bonusToCall, plna, slotLinhas and slotTileValues must already
     * be sized for every index used here, and premio, lineBet and apBet must be non-null because
     * the arithmetic unboxes them.
     */
    public void Verifica()
    {
        // Only the first four bonus counters are cleared; each spin's bonus count starts from
        // zero.
        for(int i = 0; i < 4; i++){ bonusToCall[i] = 0; }

        final int ml;
        // At most 25 paylines are scored, whatever lineBet holds above that.
        if(lineBet >=25) {
            ml=25;
        }else {
            ml=lineBet;
        }

        for(int k = 0;k < ml;k++) {
            for(int j = 0;j < 5;j++) {
                // slotLinhas gives, for line k and reel j, the row shown; slotTileValues turns
                // that reel position into a symbol id.
                int ver = slotLinhas[k][j];
                int reelTemp = slotTileValues[j][ver];
                plna[k][j] = reelTemp;
            }

            // Each bit marks a reel (1 = first ... 16 = fifth) showing the symbol on this line
            int win = 0;
            if(plna[k][0] == 0) win +=1;
            if(plna[k][1] == 0) win +=2;
            if(plna[k][2] == 0) win +=4;
            if(plna[k][3] == 0) win +=8;
            if(plna[k][4] == 0) win +=16;

            // Reading the mask: 7 is reels 1-3, 14 is reels 2-4, 28 is reels 3-5, 15 is reels 1-4,
            // 31 is all five. Values such as 11 (1+2+8) or 13 (1+4+8) are matches on reels that
            // are not next to each other.
            switch(win){
                // For example, with apBet 3, mask 7 adds 30 to premio and mask 31 adds 600.
                case 7: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 11: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 13: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 14: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 19: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 21: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 22: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 25: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 26: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 28: premio += apBet*10; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 15: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 23: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 27: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 29: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 30: premio += apBet*50; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
                case 31: premio += apBet*200; ShowAnimSlotWin(plna, k, 0);ShowLine(k); break;
            }
            // Each symbol is scored on its own, and SetPremio runs after each one. One line can
            // pay for more than one symbol when their masks hit different cases.
            SetPremio();
            int win1 = 0;
            if(plna[k][0] == 1) win1 +=1;
            if(plna[k][1] == 1) win1 +=2;
            if(plna[k][2] == 1) win1 +=4;
            if(plna[k][3] == 1) win1 +=8;
            if(plna[k][4] == 1) win1 +=16;

            // Symbol 1 pays only on three or more reels, in the groupings listed.
            switch(win1){
                case 7: premio += apBet*7; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 14: premio += apBet*7; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 28: premio += apBet*7; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 15: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 23: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 27: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 29: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 30: premio += apBet*100; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
                case 31: premio += apBet*150; ShowAnimSlotWin(plna, k, 1);ShowLine(k); break;
            }
            SetPremio();
            int win2 = 0;
            if(plna[k][0] == 2) win2 +=1;
            if(plna[k][1] == 2) win2 +=2;
            if(plna[k][2] == 2) win2 +=4;
            if(plna[k][3] == 2) win2 +=8;
            if(plna[k][4] == 2) win2 +=16;

            switch(win2){
                case 7: premio += apBet*5; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                // Reels 2-4 pay less than reels 1-3 or 3-5 for this symbol.
                case 14: premio += apBet*2; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 28: premio += apBet*5; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 15: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 23: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 27: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 29: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
                case 30: premio += apBet*30; ShowAnimSlotWin(plna, k, 2);ShowLine(k); break;
            }
            SetPremio();
            int win3 = 0;
            if(plna[k][0] == 3) win3 +=1;
            if(plna[k][1] == 3) win3 +=2;
            if(plna[k][2] == 3) win3 +=4;
            if(plna[k][3] == 3) win3 +=8;
            if(plna[k][4] == 3) win3 +=16;

            switch(win3){
                case 15: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 23: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 27: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 29: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 30: premio += apBet*2; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
                case 31: premio += apBet*30; ShowAnimSlotWin(plna, k, 3);ShowLine(k);  break;
            }
            SetPremio();
            int win4 = 0;
            if(plna[k][0] == 4) win4 +=1;
            if(plna[k][1] == 4) win4 +=2;
            if(plna[k][2] == 4) win4 +=4;
            if(plna[k][3] == 4) win4 +=8;
            if(plna[k][4] == 4) win4 +=16;

            switch(win4){
                // Symbol 4 adds bonus rounds instead of credits, and pays credits only when all
                // five reels match.
                case 7: bonusToCall[0] +=1; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 14: bonusToCall[0] +=1; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 28: bonusToCall[0] +=1; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 15: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 23: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 27: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k); break;
                case 29: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 30: bonusToCall[0] +=2; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
                case 31: premio += apBet*2000; ShowAnimSlotWin(plna, k, 4);ShowLine(k);  break;
            }
            SetPremio();
            int win5 = 0;
            if(plna[k][0] == 5) win5 +=1;
            if(plna[k][1] == 5) win5 +=2;
            if(plna[k][2] == 5) win5 +=4;
            if(plna[k][3] == 5) win5 +=8;
            if(plna[k][4] == 5) win5 +=16;

            switch(win5){
                case 14: premio += apBet*2; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 7: premio += apBet*5; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 28: premio += apBet*5; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 15: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 23: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 27: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 29: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 30: premio += apBet*7; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
                case 31: premio += apBet*30; ShowAnimSlotWin(plna, k, 5);ShowLine(k); break;
            }
            SetPremio();
            int win6 = 0;
            if(plna[k][0] == 6) win6 +=1;
            if(plna[k][1] == 6) win6 +=2;
            if(plna[k][2] == 6) win6 +=4;
            if(plna[k][3] == 6) win6 +=8;
            if(plna[k][4] == 6) win6 +=16;

            switch(win6){
                case 7: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 11: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 19: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 14: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 22: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 26: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 28: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 25: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 21: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                case 13: premio += apBet*200; ShowAnimSlotWin(plna, k, 6);ShowLine(k); break;
                // Four of five reels of symbol 6 falls through to one shared jackpot branch.
                case 15:
                case 23:
                case 27:
                case 29:
                case 30: premio += apBet*2000; ShowAnimSlotWin(plna, k, 6);ShowLine(k);
                    // A jackpot plays its sound, sets saiAcum, and turns off touch, double-up and
                    // auto-play until other code turns them back on.
                    acumuladoSound.play();
                    saiAcum = true;
                    // The extra jackpot call fires only at 25 lines and an apBet of at least 2. It
                    // runs about 200 ms later on the Timer's own thread, not the caller's, and
                    // each hit starts a new Timer.
                    if(lineBet == 25 && apBet >= 2) {
                        Timer tMin = new Timer();
                        tMin.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                SaiAcumualdoMin();
                            }
                        }, 200);
                    }
                    canTouch = false;canDouble = false;jogaAuto = false;
                    break;
                // All five reels of symbol 6 pay the top multiplier and call SaiAcumualdoMax
                // instead of SaiAcumualdoMin.
                case 31: premio += apBet*10000; ShowAnimSlotWin(plna, k, 6);ShowLine(k);
                    acumuladoSound.play();
                    saiAcum = true;
                    if(lineBet == 25 && apBet >= 2) {
                        Timer tMax = new Timer();
                        tMax.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                SaiAcumualdoMax();
                            }
                        }, 200);
                    }
                    canTouch = false;canDouble = false;jogaAuto = false;
                    break;
            }
            SetPremio();
            int win7 = 0;
            if(plna[k][0] == 7) win7 +=1;
            if(plna[k][1] == 7) win7 +=2;
            if(plna[k][2] == 7) win7 +=4;
            if(plna[k][3] == 7) win7 +=8;
            if(plna[k][4] == 7) win7 +=16;

            switch(win7){
                case 11: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k);  break;
                case 19: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 22: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 26: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 25: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 21: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 13: premio += apBet*200; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 7: premio += apBet*500; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 14: premio += apBet*500; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 28: premio += apBet*500; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 15: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 23: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 27: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 29: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                case 30: premio += apBet*1000; ShowAnimSlotWin(plna, k, 7);ShowLine(k); break;
                // Only five of symbol 7 counts as a jackpot; smaller matches pay plainly.
                case 31: premio += apBet*2000; ShowAnimSlotWin(plna, k, 7);ShowLine(k);
                    acumuladoSound.play();
                    saiAcum = true;
                    if(lineBet == 25 && apBet >= 2) {
                        Timer tMed = new Timer();
                        tMed.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                SaiAcumualdoMed();
                            }
                        }, 200);
                    }
                    canTouch = false;canDouble = false;jogaAuto = false;
                    break;
            }
            SetPremio();
            int win8 = 0;
            if(plna[k][0] == 8) win8 +=1;
            if(plna[k][1] == 8) win8 +=2;
            if(plna[k][2] == 8) win8 +=4;
            if(plna[k][3] == 8) win8 +=8;
            if(plna[k][4] == 8) win8 +=16;

            switch(win8){
                case 7: premio += apBet*250; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 28: premio += apBet*250; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 15: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 23: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 27: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 29: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 30: premio += apBet*500; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
                case 31: premio += apBet*2000; ShowAnimSlotWin(plna, k, 8);ShowLine(k); break;
            }
            SetPremio();
            int win9 = 0;
            if(plna[k][0] == 9) win9 +=1;
            if(plna[k][1] == 9) win9 +=2;
            if(plna[k][2] == 9) win9 +=4;
            if(plna[k][3] == 9) win9 +=8;
            if(plna[k][4] == 9) win9 +=16;

            switch(win9){
                // Symbol 9 adds bonus rounds to bonusToCall[1] and never credits.
                case 7: bonusToCall[1] +=1; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 28: bonusToCall[1] +=1; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 15: bonusToCall[1] +=2; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 30: bonusToCall[1] +=2; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                // Mask 23 misses reel 4, and 29 misses reel 2. For these, one cell of plna is
                // rewritten to symbol 0 before the animation, and the change stays in plna after
                // this method returns. Symbol 9 is the last one checked, so no later check on this
                // line reads the new value.
                case 23: bonusToCall[1] +=1; plna[k][4] = 0; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 29: bonusToCall[1] +=1; plna[k][0] = 0; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
                case 31: bonusToCall[1] +=3; ShowAnimSlotWin(plna, k, 9);ShowLine(k);  break;
            }
            SetPremio();

        }

        // The triple lines are scored only at 25 or more lines. They reuse plna rows 20-24, which
        // the payline pass above has just filled.
        if(lineBet >=25) {
            //ALL TRIPLE ONLY
            int wint0 = 0;
            int wint1 = 0;
            int wint2 = 0;
            int wint3 = 0;
            int wint4 = 0;
            int wint5 = 0;
            int wint6 = 0;
            int wint7 = 0;
            int wint8 = 0;
            int wint9 = 0;

            // Triple line l+20 takes all three of its cells from reel l, using rows from
            // slotLinhas[l+20][0..2]. Only columns 0-2 of those plna rows are rewritten; columns 3
            // and 4 keep the payline values.
            for (int l = 0; l < 5; l++) {
                for (int m = 0; m < 3; m++) {
                    int ver2 = slotLinhas[l + 20][m];
                    int reelTemp2 = slotTileValues[l][ver2];
                    plna[l + 20][m] = reelTemp2;

                }

                if(plna[l + 20][0] == 0) wint0 +=1;
                if(plna[l + 20][1] == 0) wint0 +=2;
                if(plna[l + 20][2] == 0) wint0 +=4;
                // The value 7 means all three cells hold the symbol. With apBet 2, this adds 200.
                if(wint0 == 7) { premio += apBet*100; ShowAnimSlotWin(plna, l+20, 0);ShowLine(l+20); }
                // Each counter is reset after use so the next triple line starts from zero.
                wint0 = 0;

                if(plna[l + 20][0] == 1) wint1 +=1;
                if(plna[l + 20][1] == 1) wint1 +=2;
                if(plna[l + 20][2] == 1) wint1 +=4;
                // Triples of symbols 1 and 2 pay credits and also add a bonus, to counters 2 and
                // 3.
                if(wint1 == 7) {  premio += apBet*70; bonusToCall[2] +=1; ShowAnimSlotWin(plna, l+20, 1);ShowLine(l+20); }
                wint1 = 0;

                if(plna[l + 20][0] == 2) wint2 +=1;
                if(plna[l + 20][1] == 2) wint2 +=2;
                if(plna[l + 20][2] == 2) wint2 +=4;
                if(wint2 == 7) {  premio += apBet*50; bonusToCall[3] +=1; ShowAnimSlotWin(plna, l+20, 2); ShowLine(l+20);}
                wint2 = 0;

                if(plna[l + 20][0] == 3) wint3 +=1;
                if(plna[l + 20][1] == 3) wint3 +=2;
                if(plna[l + 20][2] == 3) wint3 +=4;
                if(wint3 == 7) {  premio += apBet*20;  ShowAnimSlotWin(plna, l+20, 3);ShowLine(l+20);}
                wint3 = 0;

                if(plna[l + 20][0] == 4) wint4 +=1;
                if(plna[l + 20][1] == 4) wint4 +=2;
                if(plna[l + 20][2] == 4) wint4 +=4;
                // A triple of symbol 4 adds to the same bonus counter as the payline matches, and
                // pays no credits.
                if(wint4 == 7) {  bonusToCall[0] +=1; ShowAnimSlotWin(plna, l+20, 4); ShowLine(l+20);}
                wint4 = 0;

                if(plna[l + 20][0] == 5) wint5 +=1;
                if(plna[l + 20][1] == 5) wint5 +=2;
                if(plna[l + 20][2] == 5) wint5 +=4;
                if(wint5 == 7) {  premio += apBet*20; ShowAnimSlotWin(plna, l+20, 5); ShowLine(l+20); }
                wint5 = 0;

                if(plna[l + 20][0] == 6) wint6 +=1;
                if(plna[l + 20][1] == 6) wint6 +=2;
                if(plna[l + 20][2] == 6) wint6 +=4;
                if(wint6 == 7) {  premio += apBet*300;  ShowAnimSlotWin(plna, l+20, 6); ShowLine(l+20); }
                wint6 = 0;

                if(plna[l + 20][0] == 7) wint7 +=1;
                if(plna[l + 20][1] == 7) wint7 +=2;
                if(plna[l + 20][2] == 7) wint7 +=4;
                if(wint7 == 7) {  premio += apBet*250; ShowAnimSlotWin(plna, l+20, 7); ShowLine(l+20); }
                wint7 = 0;

                if(plna[l + 20][0] == 8) wint8 +=1;
                if(plna[l + 20][1] == 8) wint8 +=2;
                if(plna[l + 20][2] == 8) wint8 +=4;
                if(wint8 == 7) {  premio += apBet*200;  ShowAnimSlotWin(plna, l+20, 8); ShowLine(l+20); }
                wint8 = 0;

                if(plna[l + 20][0] == 9) wint9 +=1;
                if(plna[l + 20][1] == 9) wint9 +=2;
                if(plna[l + 20][2] == 9) wint9 +=4;
                if(wint9 == 7) {  bonusToCall[1] +=1; ShowAnimSlotWin(plna, l+20, 9); ShowLine(l+20); }
                wint9 = 0;
                // Here SetPremio runs once per triple line, after all ten symbols have been
                // checked.
                SetPremio();
            }
        }
    }

	/**
	 * Returns the MD5 of s as 32 lowercase hex digits, two per byte: a byte of 0xAB becomes "ab",
	 * and 0x05 becomes "05" because the high nibble is kept. The bytes come from the platform
	 * default charset. It returns null if MD5 is unavailable.
	 */
	public String md5(String s) {
	    try {
	      MessageDigest digest = MessageDigest.getInstance("MD5");
	      digest.reset();
	      digest.update(s.getBytes());
	      byte[] hash = digest.digest();
	      int l = hash.length;
		    // 16 digest bytes need 32 characters.
		    final StringBuilder hexString = new StringBuilder(l << 1);
	      for (int i = 0; i < l; i++) {
	    	  // Masking before the shift keeps a negative byte from bringing sign bits into the
	    	  // high nibble.
	    	  hexString.append(Character.forDigit((hash[i] & 0xf0) >> 4,16));
	    	  hexString.append(Character.forDigit((hash[i] & 0x0f),16));
	      }
	      return hexString.toString();
	    } catch (final NoSuchAlgorithmException e) {
	      e.printStackTrace();
	      return null;
	    }
	  }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // shutdown stops new tasks but lets tasks already submitted finish.
        stpe.shutdown();
        // The action bar is restored only when leaving for somewhere other than the menu.
        if(!enterMenu) RestoreActionBar();
    }
    
}
