package com.mitenex;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Main game activity: draws the reel screen, runs the spin animations, and routes play into the
 * bonus scenes (strawberry, cauldron, pumpkin, dice) and the double-up scene.
 */
public class MainActivity extends BaseGameActivity{
    
    public Sprite background;
    public Sprite btnJoga, btnAuto, btnAposta, btnLinha, btnTabela, btnTrocar;

    public ChangeableText lineText, apostaText, SenaPremio, creditoText, premioText;
    public ChangeableText SenaText1, SenaText2, acumMinText, SenaText3, SenaText4;
    public ChangeableText acumMedText, SenaText5, SenaText6, acumMaxText;
    
    public Sound bingoSound, bWinSound, bonusEndSound, bonusSelSound;
    
    public TiledSprite slots[][];
    
    public AnimatedSprite animSlot[];
    public AnimatedSprite moraAnim[];
    public AnimatedSprite miAnim[];
    public AnimatedSprite caldAnim[];
    public AnimatedSprite anbAnim[];
    public AnimatedSprite dadoAnim[];
    
    public Sprite line[], lineCrop[];
    
    public Random rand;

    public Integer premio;
    public Integer credito;
    public Integer aposta;
    public Integer lineBet;
 
    public boolean canTouch;
    public boolean canSkip;
    public boolean jogaAuto;
    public boolean bonusShow;
    public boolean canDouble;
    public boolean saiAcum;
    public boolean displayMode;

    public boolean dobraCanTouch;
    public boolean moraCanTouch;
    public boolean caldCanTouch;
    public boolean anbCanTouch;
    public boolean dadoCanTouch;

    public boolean moraAnimTouched[];
    public boolean caldAnimTouched[];
    public boolean anbAnimTouched[];

    public int bonusToCall[];
    
    public TiledTextureRegion mAnimRegion;
    public boolean mAnimTouch[];

    // Dice paths
    public PathModifier.Path path[];

    private LoopEntityModifier dadoModifier;

    public Scene dobraScene, caldeiraoScene, dadosScene, aboboraScene, senaScene;
    public Scene scene;

    int demoStep = 0;
    boolean showDemo = false;

    /**
     * Prize table indexed by the strawberry that was touched; any entry of 6 or more ends the
     * strawberry bonus instead of paying, so index 11 is the only exit here.
     */
    public Integer moraPrizes[] = new Integer[]{0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6};

    public void DrawAll() {
    	System.out.println("Draw");
        // Draw all
        DrawBackground();
        DrawSlots();
        DrawLines(lineBet);
        DrawButtons();  
        DrawFont();
        
        ShowPago();
        
        // With no credit left, demo mode starts after 2 seconds; DisplayMode then keeps
        // rescheduling itself for as long as showDemo stays true.
        if (credito == 0) {
        	new Timer().schedule(new TimerTask() {
        		public void run() {
                    showDemo = true;
                    DisplayMode();
        		}
        	}, 2000);
        }
    }
    
    
    // Load Lines
    public void DrawLines(int maxLines) {
        for (int i = 0; i < maxLines; i++) {
            
            // Exceptions are swallowed, so an index past the end of line[] or a sprite that is
            // already attached is skipped silently.
            try {
                scene.attachChild(line[i]);
            } catch (Exception e) {
                
            }
        }
    }
    
    // Cropp Lines
    public void DrawLineCrop(int number) {
        for (int i = 0; i < number; i++)
        {
        	// The child-index check keeps a crop sprite from being attached twice when this is
        	// called again for the same number.
        	if (scene.getChildIndex(lineCrop[i]) < 0) {
        		try {
        			scene.attachChild(lineCrop[i]);
        		} catch(Exception e){}
        	}
        }
    }

    // Load background
    public void DrawBackground() {
        scene.attachChild(background);
    }

    // Load Buttons
    public void DrawButtons() {

        scene.attachChild(btnJoga);
        scene.attachChild(btnAuto);
        scene.attachChild(btnAposta);
        scene.attachChild(btnLinha);
        scene.attachChild(btnTabela);
        scene.attachChild(btnTrocar);
        
        scene.registerTouchArea(btnJoga);
        scene.registerTouchArea(btnAuto);
        scene.registerTouchArea(btnAposta);
        scene.registerTouchArea(btnLinha);
        scene.registerTouchArea(btnTabela);
        scene.registerTouchArea(btnTrocar);
    }
    
    // Load Fonts
    public void DrawFont() {
        scene.attachChild(lineText);
        scene.attachChild(SenaPremio);
        scene.attachChild(SenaText1);
        scene.attachChild(SenaText2);
        scene.attachChild(SenaText3);
        scene.attachChild(SenaText4);
        scene.attachChild(SenaText5);
        scene.attachChild(SenaText6);
        scene.attachChild(apostaText);
        scene.attachChild(creditoText);
        scene.attachChild(premioText);
        scene.attachChild(acumMinText);
        scene.attachChild(acumMedText);
        scene.attachChild(acumMaxText);

        SetAposta();
        SetCredito();
        SetPremio();
        SetSena();
        SetAcumMin();
        SetAcumMed();
        SetAcumMax();
    }

    // Draw Slots
    public void DrawSlots() {

        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 3; y++) {
                try {
                    scene.attachChild(slots[x][y]);
                } catch (Exception e) {
                    
                }
            }
        }

        // Fills each of the 5 reels with three random symbols from 0 to 9, so the idle screen
        // never shows a blank reel.
        for (int canal = 0; canal < 5; canal++) {
            SetSlot(canal, rand.nextInt(10), rand.nextInt(10), rand.nextInt(10));
        }
    }

    // Start reel spin animation
    public void AnimSlot() {

        // There are 6 reel-animation sprites; only those not already in the scene are attached.
        for (int i = 0; i < 6; i++) {
        	if(scene.getChildIndex(animSlot[i]) < 0){
                try {
                	scene.attachChild(animSlot[i]);
                }catch(IllegalStateException e){
                	e.printStackTrace();
                }
            }
        }

        // Stored values and the bet reading are refreshed, and old winnings, lines and double-up
        // sprites are cleared before the spin starts, so they cannot carry over into this spin's
        // result.
        SetDbValues();
        SetDbLeitura(2, aposta);
        SetPago(0);
        RemoveLines();

        RemoveDobraSpr();
        removeAnimSlotWin();
        
        bonusShow = false;
        canDouble = false;
        
        // Each frame array sets the per-frame duration in milliseconds, and a 0 skips that frame,
        // so the reels stop in a staggered order. Reel 0 finishing first is what enables skipping.
        animSlot[0].animate(new long[]{70, 0, 70, 0, 0, 0, 0, 0, 0, 0}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {

                        removeAnimSlot(0);
                        canSkip = true;
                    }
                });
            }
        });

        animSlot[1].animate(new long[]{0, 70, 0, 70, 0, 70, 0, 0, 0, 0}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(1);
                    }
                });
            }
        });

        animSlot[2].animate(new long[]{0, 0, 70, 0, 70, 0, 70, 0, 70, 0}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(2);
                    }
                });
            }
        });

        animSlot[3].animate(new long[]{0, 70, 0, 70, 0, 70, 0, 70, 0, 70}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(3);
                    }
                });
            }
        });        

        animSlot[4].animate(new long[]{70, 0, 70, 0, 70, 0, 70, 0, 70, 70}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAnimSlot(4);
                    }
                });
            }
        });

        // The last animation to finish settles the spin: it restores touch, checks for wins, and
        // adds any shortfall to the jackpot.
        animSlot[5].animate(new long[]{70, 70, 70, 70, 0, 0, 70, 70, 70, 70}, 1, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                MainActivity.this.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                    	
                        if (!jogaAuto) {
                            canTouch = true;
                        }
                        
                        // A jackpot win overrides the unlock made just above, so neither play nor
                        // doubling is possible while it is handled.
                        if(saiAcum){
                        	canTouch = false;
                        	canDouble = false;
                        }
                        
                        removeAnimSlot(5);
                        Verifica();
                        
                        // Example: a bet of 10 and a prize of 4 adds 6 to the jackpot; when the
                        // prize is at least the bet, nothing is added.
                        if(aposta > premio){
                        	SetAcumulado(aposta - premio);
                                               	
                        }

                    }
                });
            }
        });
        
    }
    
    // Call the first pending bonus, if any
    
    public void CallBonus() {

        bonusShow = true;
        
        // Auto-play is cancelled so that the reels do not spin underneath a bonus scene.
        jogaAuto = false;
        RemoveAuto();
        canTouch = false;

        if (bonusToCall[0] > 0) {

        	ShowMorango();

        } else if (bonusToCall[1] > 0){ 
        
        	ShowCaldeirao();

        } else if(bonusToCall[2] > 0){                
                
        	ShowRoleta();

        }else if(bonusToCall[3] > 0){
                
        	ShowDados();
        }
    }

    // Roll the chosen dice along its path
    public void EscolheDado(final int indice){
            
        bonusSelSound.play();
        // Further dice touches are blocked until SetDado handles the result of this roll.
        dadoCanTouch = false;

        dadoAnim[indice].animate(15);
        // The dice moves once along its own path over 0.7 s, and the result is applied only when
        // the movement finishes.
        IEntityModifier[] mods = {new PathModifier(0.7F, path[indice])};
        this.dadoModifier = new LoopEntityModifier(new SequenceEntityModifier(mods), 1,  new  IEntityModifier.IEntityModifierListener() {
                public void onModifierStarted(IModifier<IEntity> pModifier,  IEntity pEntity) {                    
                }
                public void onModifierFinished(IModifier<IEntity> pModifier,  IEntity pEntity) {
                    
                    SetDado(indice);
                }
            });

        dadoAnim[indice].registerEntityModifier(dadoModifier); 
    }

    // Show animation when click "Mora Maluca"
    // Mora either runs away or awards a prize
    
    public void EscolheMorango(final int acao) {
        
        moraCanTouch = false;
        
        // Only a value of at least 6 ends the round; every lower value plays the win animation,
        // pays through SetMorango and re-enables touching.
        if (moraPrizes[acao] >= 6) {
            
            bonusEndSound.play();
            moraCanTouch = false;
            // A repeat count of 0 plays the animation once; exit follows 100 ms after it ends, on
            // a Timer thread.
            moraAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0}, 0, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {  
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            MorangoSaida();
                        }
                    }, 100);
                }
            });
            
        } else {

            bWinSound.play();

            moraAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 0, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {  
                    
                    SetMorango(acao);
                    
                    moraCanTouch = true;
                    
                }
            });
            
        }
    }
    
    
    
    // Show animation when click "Dobra"
    // Double can "WIN" or "LOSE"
    public void ClickDobra(final int acao) {

        try{	    
            dobraScene.attachChild(miAnim[acao]);
        }catch(IllegalStateException e){
            e.printStackTrace();
        }
        
        dobraCanTouch = false;
            
        // The outcome is an even chance: a loss zeroes the prize and leaves the scene after 1.5 s,
        // while a win doubles it and allows another try.
        if (Math.random() <= 0.5) {
            
            bonusEndSound.play();

            premio = 0;
            SetDobraPremio(premio);
            
            miAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0}, false, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {                    

                    new Timer().schedule(new TimerTask() {
                    	@Override
                    	public void run() {
                            ExitDobra();
                    	}
                    }, 1500);
                }
            });
            
        } else {
            
            bWinSound.play();
            
            miAnim[acao].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, false, new AnimatedSprite.IAnimationListener() {
            	@Override
                public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                    dobraCanTouch = true;
                    // Integer doubling can overflow after about 31 consecutive wins.
                    premio = premio * 2;
                    SetDobraPremio(premio);
                }
            });


        }

    }
    
    
    public void DisplayMode() { 
    	
    	// Returning here is the only way the demo loop stops, because each pass schedules the next
    	// one at the bottom of this method.
    	if(!showDemo){
    		return;
    	}
    	
    	canTouch = false;
    	displayMode = true;

    	
    	// Default delay between demo steps is 2000 ms; only step 5 raises it to 5000 ms.
    	int exec = 2000;
    	
    	// Steps 0 to 4 show 1, 5, 9, 15 and 25 lines in turn, clearing the previous lines first;
    	// steps 5 to 7 page through the prize table, and step 7 wraps back to 0.
    	switch(demoStep) {

    		case 0:
                RemoveLines();
                RemoveLineCrop();
                
    			lineBet = 1;
    			SetLine();
                demoStep++;
                break;

    		case 1:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 5;
    			SetLine();
                demoStep++;
                break;

    		case 2:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 9;
    			SetLine();
                demoStep++;
                break;

    		case 3:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 15;
    			SetLine();
                demoStep++;
                break;

    		case 4:
                RemoveLines();
                RemoveLineCrop();
    			lineBet = 25;
    			SetLine();
                demoStep++;
                break;
 
    		case 5:
    			exec = 5000;
    			ShowTabela();
    			demoStep++;
                break;

    		case 6:
    			ShowTabela();
                demoStep++;
                break;

    		case 7:
    			ShowTabela();
                demoStep = 0;
                break;
    	}
    	
        // Each Timer runs its task on its own background thread, not on the engine update thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                DisplayMode();
            }
        }, exec);
    	

    }

    // Create a touchable strawberry at the given position
    public void CreateMora(final int indice, float x, float y) {
        // Each strawberry is given its own copy of the texture region, so that their animation
        // frames are independent.
        moraAnim[indice] = new AnimatedSprite(x, y, mAnimRegion.deepCopy()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Action 0 is a touch-down. The per-strawberry flag makes each one count only once
                // per round.
                if (pSceneTouchEvent.getAction() == 0 && moraCanTouch && !moraAnimTouched[indice]) {
                    moraAnimTouched[indice] = true;
                    EscolheMorango(indice);
                }
                return false;
            }
        };
    }

    // Show animation when click a pumpkin
    public void EscolheAbobora(final int indice) {

        bonusSelSound.play();
        anbCanTouch = false;
        // Marking the pumpkin as touched before its animation prevents the same pumpkin from being
        // picked again.
        anbAnimTouched[indice] = true;

        anbAnim[indice].animate(new long[]{0, 0, 0, 0, 0, 0, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 80, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50}, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                SetAnbNum(indice);
            }
        });
    }

    // Show animation when click a cauldron
    public void EscolheCaldeirao(final int indice) {

        bonusSelSound.play();
        caldCanTouch = false;
        caldAnimTouched[indice] = true;

        caldAnim[indice].animate(new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 80, 80, 80, 80, 80, 80, 80, 80, 80}, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
                SetCalNum(indice);
            }
        });
    }

    public void ExitAbobora() {
        // Detaching the children is queued on the update thread so the scene graph is not changed
        // while it is being drawn; the flags set below take effect right away.
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                aboboraScene.detachChildren();
            }
        });

        anbCanTouch = true;
        // The five touch flags are reset so that the next visit to the pumpkin scene starts fresh.
        anbAnimTouched[0] = false;
        anbAnimTouched[1] = false;
        anbAnimTouched[2] = false;
        anbAnimTouched[3] = false;
        anbAnimTouched[4] = false;

        canTouch = false;
        bonusShow = false;
        canDouble = true;
        // Both pumpkin and cauldron exits clear slot 1, so CallBonus does not reopen the cauldron.
        bonusToCall[1] = 0;

        mEngine.setScene(scene);
        SetPremio();

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                CallBonus();
            }
        }, 200);
    }

    // A non-zero value continues to the pumpkin bonus
    public void ExitCaldeirao(int proximo) {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                caldeiraoScene.detachChildren();
            }
        });

        caldCanTouch = true;
        caldAnimTouched[0] = false;
        caldAnimTouched[1] = false;
        caldAnimTouched[2] = false;
        caldAnimTouched[3] = false;
        caldAnimTouched[4] = false;

        // When going on to the pumpkin scene, the state stays in bonus mode and the main scene is
        // not restored.
        if (proximo != 0) {
            ShowAbobora();
        } else {
            canTouch = false;
            canDouble = true;
            bonusShow = false;
            bonusToCall[1] = 0;

            mEngine.setScene(scene);
            SetPremio();

            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    CallBonus();
                }
            }, 200);
        }
    }

    public void ExitDados() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                dadosScene.detachChildren();
            }
        });

        dadoCanTouch = true;
        mEngine.setScene(scene);

        canTouch = false;
        canDouble = true;
        bonusShow = false;
        SetPremio();

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                CallBonus();
            }
        }, 200);
    }

    public void ExitSena() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                senaScene.detachChildren();
            }
        });

        mEngine.setScene(scene);
        canTouch = false;
        bingoSound.play();

        // A Sena win adds a fixed 5000 credits.
        credito = credito + 5000;
        SetCredito();
        sena();
        SetSena();
    }

    public void ExitDobra() {
        runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                dobraScene.clearTouchAreas();
                dobraScene.detachChildren();
                dobraCanTouch = true;
                // Animations for all four double-up sprites are reset, and they are marked
                // touchable again for the next double-up.
                for (int i = 0; i < 4; i++) {
                    miAnim[i].stopAnimation(0);
                    mAnimTouch[i] = true;
                }
            }
        });

        canDouble = false;
        canTouch = true;
        mEngine.setScene(scene);

        RemoveDobraSpr();
        SetPremio();
        SetCredito();
    }
}
