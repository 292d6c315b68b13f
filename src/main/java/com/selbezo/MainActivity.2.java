/*
 * Runs a tile-based game round on AndEngine. AnimSlot plays six column animations, then scores the
 * result and adds any shortfall to the accumulated pool. CallBonus opens the first pending bonus
 * scene; each bonus's Escolhe method plays a pick animation and hands off to a Set or Exit method.
 * Each Exit method restores the main scene and calls CallBonus again after 200 ms, so queued
 * bonuses run one after another. Public flags (canTouch, canDouble, bonusShow and each scene's
 * CanTouch flag) gate touch input. These flags are read and written from animation listeners,
 * Timer threads and the update thread.
 */
package com.selbezo;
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

public class MainActivity extends BaseGameActivity{

	public Sound bonusSelSound, bonusEndSound, bWinSound, bingoSound;
	/**
	 * CallBonus checks indexes 0 to 3 in that order. ExitCaldeirao(0) and ExitAbobora clear index
	 * 1 so the next CallBonus moves past that entry.
	 */
	public int[] bonusToCall;
	public Random rand;
	public boolean bonusShow, dobraCanTouch;
	public Sprite[] line, lineCrop;
	public boolean canTouch, canDouble, canSkip, mAnimTouch[], jogaAuto, saiAcum;
	public Scene scene;
	public ChangeableText lineText, SenaPremio, SenaText1, SenaText2, SenaText3, SenaText4, SenaText5, SenaText6;
	public Integer aposta, credito, premio, lineBet;
	public TiledSprite[][] slots;
	public Sprite btnJoga, btnAuto, btnAposta, btnLinha, btnTabela, btnTrocar;
	public ChangeableText apostaText, creditoText, premioText;
	public ChangeableText acumMinText, acumMedText, acumMaxText;
	public TiledTextureRegion mAnimRegion;
	public Sprite background;
	public Scene dobraScene;
	public AnimatedSprite miAnim[];
	/**
	 * Read by EscolheMorango using the sprite index; any value of 6 or more ends the round, which
	 * here is only the last of the twelve entries.
	 */
	public Integer[] moraPrizes = new Integer[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 6 };
	public AnimatedSprite moraAnim[];

	public boolean moraAnimTouched[], moraCanTouch;
	public Scene senaScene, caldeiraoScene;

	public AnimatedSprite caldAnim[];
	public boolean caldAnimTouched[], caldCanTouch;

	public Scene aboboraScene;
	public AnimatedSprite anbAnim[];
	public boolean anbAnimTouched[], anbCanTouch;

	public AnimatedSprite dadoAnim[], animSlot[];
	public Scene dadosScene;

	/**
	 * Holds one path per dice slot, which EscolheDado runs over 0.7 seconds.
	 */
	public PathModifier.Path[] path;
	public boolean dadoCanTouch;

	/**
	 * Replaced on every EscolheDado call; only the most recent modifier is kept here.
	 */
	private LoopEntityModifier dadoModifier;
	/**
	 * Counts DisplayMode steps 0 to 7 and then wraps back to 0; showDemo must be true or
	 * DisplayMode returns at once.
	 */
	int demoStep = 0;
	boolean showDemo = false;
	public boolean displayMode;
	
	public void AnimSlot() {
		for (int f = 0; f < 6; f++) {
			// A negative child index means the sprite is not yet attached. Attaching an entity
			// that already has a parent throws IllegalStateException, which is only printed here.
			if (scene.getChildIndex(animSlot[f]) < 0) {
				try {
					scene.attachChild(animSlot[f]);
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				}
			}

		}

		SetDbValues();
		SetDbLeitura(2, aposta);
		SetPago(0);

		RemoveLines();
		RemoveDobraSpr();
		removeAnimSlotWin();
		bonusShow = false;
		canDouble = false;

		// Each array has one duration per tile, and only the entries set to 70 ms are non-zero.
		// The totals are 140, 210, 280, 350, 420 and 560 ms for columns 0 to 5, so column 5 always
		// finishes last.
		long[] frameAnim = new long[10];
		frameAnim[0] = 70;
		frameAnim[2] = 70;
		animSlot[0].animate(frameAnim, 1, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite carro) {
				// Scene changes are posted with runOnUpdateThread so they happen between engine
				// updates rather than during the listener call.
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						removeAnimSlot(0);

						canSkip = true;
					}
				});
			}
		});
		
		long[] frameAnim2 = new long[10];
		frameAnim2[1] = 70;
		frameAnim2[3] = 70;
		frameAnim2[5] = 70;

		animSlot[1].animate(frameAnim2, 1, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite carro) {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						removeAnimSlot(1);
					}
				});
			}
		});
		
		long[] frameAnim3 = new long[10];
		frameAnim3[2] = 70;
		frameAnim3[4] = 70;
		frameAnim3[6] = 70;
		frameAnim3[8] = 70;
		animSlot[2].animate(frameAnim3, 1, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite carro) {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						removeAnimSlot(2);
					}
				});
			}
		});
		
		long[] frameAnim4 = new long[10];
		frameAnim4[1] = 70;
		frameAnim4[3] = 70;
		frameAnim4[5] = 70;
		frameAnim4[7] = 70;
		frameAnim4[9] = 70;
		animSlot[3].animate(frameAnim4, 1, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite carro) {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						removeAnimSlot(3);
					}
				});
			}
		});
		
		long[] frameAnim5 = new long[10];
		frameAnim5[0] = 70;
		frameAnim5[2] = 70;
		frameAnim5[4] = 70;
		frameAnim5[6] = 70;
		frameAnim5[8] = 70;
		frameAnim5[9] = 70;
		animSlot[4].animate(frameAnim5, 1, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite carro) {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						removeAnimSlot(4);
					}
				});
			}
		});
		
		long[] frameAnim6 = new long[10];
		frameAnim6[0] = 70;
		frameAnim6[1] = 70;
		frameAnim6[2] = 70;
		frameAnim6[3] = 70;
		frameAnim6[6] = 70;
		frameAnim6[7] = 70;
		frameAnim6[8] = 70;
		frameAnim6[9] = 70;
		
		// Column 5 ends last (560 ms), so its listener finishes the spin. It turns touch back on
		// unless auto play is running, and saiAcum forces both touch and doubling off. Verifica
		// then scores the spin. If the bet is larger than the prize, the difference is
		// accumulated; for example, aposta 10 and premio 4 give SetAcumulado(6).
		animSlot[5].animate(frameAnim6, 1, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite carro) {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						if (jogaAuto == false) {
							canTouch = true;
						}
						if (saiAcum == true) {
							canTouch = false;
							canDouble = false;
						}
						removeAnimSlot(5);
						Verifica();
						if (aposta > premio) {
							SetAcumulado(aposta - premio);
						}
						
					}
				});

			}
		});

	}

	/**
	 * Only the first pending bonus opens here; the others wait until its Exit method schedules
	 * CallBonus again. Auto play is stopped first so it cannot start a spin behind the bonus
	 * scene.
	 */
	public void CallBonus() {
		bonusShow = true;
		jogaAuto = false;
		RemoveAuto();
		canTouch = false;
		if (bonusToCall[0] > 0) {
			ShowMorango();
		} else if (bonusToCall[1] > 0) {
			ShowCaldeirao();
		} else if (bonusToCall[2] > 0) {
			ShowRoleta();
		} else if (bonusToCall[3] > 0) {
			ShowDados();
		}
	}

	public void ClickDobra(final int index) {
		
		try {
			// Attaching a sprite that is still attached throws IllegalStateException, so a
			// repeated pick only logs the exception.
			dobraScene.attachChild(miAnim[index]);
		} catch (IllegalStateException ex) {
			ex.printStackTrace();
		}
		
		dobraCanTouch = false;
		
		// This is a single coin flip. A loss sets the prize to 0, plays tiles 26 to 37 (12 × 90 =
		// 1080 ms), waits 1.5 s and leaves the scene. A win plays tiles 12 to 25 (1260 ms),
		// doubles the prize (40 becomes 80) and allows another pick.
		if (Math.random() <= .50) {
			bonusEndSound.play();
			
			long[] frameAnim = new long[40];
			frameAnim[26] = 90;
			frameAnim[27] = 90;
			frameAnim[28] = 90;
			frameAnim[29] = 90;
			frameAnim[30] = 90;
			frameAnim[31] = 90;
			frameAnim[32] = 90;
			frameAnim[33] = 90;
			frameAnim[34] = 90;
			frameAnim[35] = 90;
			frameAnim[36] = 90;
			frameAnim[37] = 90;

			premio = 0;
			SetDobraPremio(premio);
			 
			miAnim[index].animate( frameAnim, false, new AnimatedSprite.IAnimationListener() {
					
				@Override
				public void onAnimationEnd(AnimatedSprite mAnim) {
					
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
			
			long[] frameAnim = new long[40];
			frameAnim[12] = 90;
			frameAnim[13] = 90;
			frameAnim[14] = 90;
			frameAnim[15] = 90;
			frameAnim[16] = 90;
			frameAnim[17] = 90;
			frameAnim[18] = 90;
			frameAnim[19] = 90;
			frameAnim[20] = 90;
			frameAnim[21] = 90;
			frameAnim[22] = 90;
			frameAnim[23] = 90;
			frameAnim[24] = 90;
			frameAnim[25] = 90;

			miAnim[index].animate( frameAnim, false, new AnimatedSprite.IAnimationListener() {
					@Override
					public void onAnimationEnd(AnimatedSprite mAnim) {
						dobraCanTouch = true;
						premio = premio * 2;
						SetDobraPremio(premio);
					}
	
				});
		}

	}
	
	public void CreateMora(final int index, final float x, final float y) {

		// deepCopy gives each sprite its own texture region, so each sprite can show a different
		// tile while animating.
		moraAnim[index] = new AnimatedSprite(x, y, mAnimRegion.deepCopy()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only ACTION_DOWN is handled, and only while picks are allowed and this sprite
				// has not been picked yet. It always returns false, so the touch is never marked
				// as consumed.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					if (moraCanTouch) {
						if (moraAnimTouched[index] == false) { 
							moraAnimTouched[index] = true;
							EscolheMorango(index);
						}
					}
					return false;
				}
				return false;
			}
		};
	}
	
	/**
	 * Reschedules itself on a new Timer after every step. Steps 0 to 4 show 1, 5, 9, 15 and 25
	 * lines, with 2 s per step. Step 5 shows the table and waits 5 s, steps 6 and 7 show it again,
	 * and step 7 wraps back to 0. The loop stops only when showDemo is false at the next tick.
	 */
	public void DisplayMode() {
		
		if (showDemo == false) {
			return;
		}
		canTouch = false;
		
		displayMode = true;

		int delayMode = 2000;

		switch (demoStep) {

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
				ShowTabela();
				delayMode = 5000;
				demoStep ++;
				break;
				
			case 6:
				ShowTabela();
				demoStep ++;
				break;
				
			case 7:
				ShowTabela();
				demoStep = 0;
				break;
		}
		
		new Timer().schedule(new TimerTask() {  
		 @Override  
		 public void run() {  
			 DisplayMode();
		 }  
		}, delayMode); 
	}
	
	/**
	 * AndEngine draws children in the order they are attached, so the background goes first and
	 * the text and buttons end up on top. With zero credit, the demo loop starts after 2 s.
	 */
	public void DrawAll() {
		System.out.println("Draw");
		DrawBackground();		//Fundo
		DrawSlots();			//Slots
		DrawLines(lineBet);		//Linhas
		DrawButtons();			//Botoes
		DrawFont();				//Fontes
		ShowPago();				//Pago
 
		if (credito == 0) {

			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					showDemo = true;
					DisplayMode();
				}
			}, 2000);
		} 

	}
	
	public void DrawBackground() {
		scene.attachChild(background);
	}
	
	public void DrawButtons() {
		scene.attachChild(btnJoga);
		scene.attachChild(btnAuto);
 		scene.attachChild(btnAposta);
		scene.attachChild(btnLinha);
		scene.attachChild(btnTabela);
		scene.attachChild(btnTrocar);
		
		// Attaching a sprite only draws it; its onAreaTouched runs only after it is registered as
		// a touch area.
		scene.registerTouchArea(btnJoga);
		scene.registerTouchArea(btnAuto);
		scene.registerTouchArea(btnAposta);
		scene.registerTouchArea(btnLinha);
		scene.registerTouchArea(btnTabela);
		scene.registerTouchArea(btnTrocar);
	}
	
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
		// The text entities are attached first and then filled with their current values.
		SetAposta();
		SetCredito();
		SetPremio();
		SetSena();
		SetAcumMin();
		SetAcumMed();
		SetAcumMax();
		
	}
	
	/**
	 * Attaches the first linhas entries, skips any that are already children, and ignores any
	 * exception.
	 */
	public void DrawLineCrop(int linhas) {
		for (int f = 0; f < linhas; f++) {
			if (scene.getChildIndex(lineCrop[f]) < 0) {
				try {
					scene.attachChild(lineCrop[f]);
				} catch (Exception ex) {
					
				}
			}
		}
		
	}

	/**
	 * Has no child check, so any exception from attaching an entry is ignored and the loop goes on
	 * to the next one.
	 */
	public void DrawLines(int linhas) {
		for (int f = 0; f < linhas; f++) {
			try {
				scene.attachChild(line[f]);
			} catch (Exception ex) {
				
			}
		}
	}

	public void DrawSlots() {
		// The grid is 5 columns by 3 rows. Each column then gets three random tile values from 0
		// to 9.
		for (int a = 0; a < 5; a++) {
			for (int b = 0; b < 3; b++) {
				try {
					scene.attachChild(slots[a][b]); 
				} catch (Exception ex) {
					
				}
			
			}
		}
		for (int a = 0; a < 5; a++) {
			SetSlot(a, rand.nextInt(10), rand.nextInt(10), rand.nextInt(10));
		}

	}
	
	/**
	 * Blocks further picks and marks this one as used before animating. Tiles 6 to 35 play at 50
	 * ms each, except tile 17 at 80 ms, for 29 × 50 + 80 = 1530 ms; SetAnbNum then shows the
	 * result.
	 */
	public void EscolheAbobora(final int index) {
		bonusSelSound.play();
		anbCanTouch = false;
		anbAnimTouched[index] = true;
		
		long[] frameAnim = new long[36];
		frameAnim[6] = 50;
		frameAnim[7] = 50;
		frameAnim[8] = 50;
		frameAnim[9] = 50;
		frameAnim[10] = 50;
		frameAnim[11] = 50;
		frameAnim[12] = 50;
		frameAnim[13] = 50;
		frameAnim[14] = 50;
		frameAnim[15] = 50;
		frameAnim[16] = 50;
		frameAnim[17] = 80;
		frameAnim[18] = 50;
		frameAnim[19] = 50;
		frameAnim[20] = 50;
		frameAnim[21] = 50;
		frameAnim[22] = 50;
		frameAnim[23] = 50;
		frameAnim[24] = 50;
		frameAnim[25] = 50;
		frameAnim[26] = 50;
		frameAnim[27] = 50;
		frameAnim[28] = 50;
		frameAnim[29] = 50;
		frameAnim[30] = 50;
		frameAnim[31] = 50;
		frameAnim[32] = 50;
		frameAnim[33] = 50;
		frameAnim[34] = 50;
		frameAnim[35] = 50;
				
		anbAnim[index].animate( frameAnim, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite ball) {
				SetAnbNum(index);
			}
		});		
	}
	
	public void EscolheCaldeirao(final int index) {
		bonusSelSound.play();
		caldCanTouch = false;
		caldAnimTouched[index] = true;
		
		// Tiles 16 to 24 play at 80 ms each (9 × 80 = 720 ms) before SetCalNum(index) runs.
		long[] frameAnim = new long[25];
		frameAnim[16] = 80;
		frameAnim[17] = 80;
		frameAnim[18] = 80;
		frameAnim[19] = 80;
		frameAnim[20] = 80;
		frameAnim[21] = 80;
		frameAnim[22] = 80;
		frameAnim[23] = 80;
		frameAnim[24] = 80;

		caldAnim[index].animate( frameAnim, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationEnd(AnimatedSprite ball) {
				SetCalNum(index);
			}
		});		
	}
	
	public void EscolheDado(final int slot) {
		bonusSelSound.play();
		dadoCanTouch = false;
		// Animates every tile at 15 ms while the die moves along its path. The loop count of 1
		// runs the path once, and then SetDado(slot) runs.
		dadoAnim[slot].animate(15);
		
		IEntityModifier[] mod = { new PathModifier(0.7f, path[slot]) };
		dadoModifier = new LoopEntityModifier(new SequenceEntityModifier(mod), 1, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				SetDado(slot);	
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
	});
	dadoAnim[slot].registerEntityModifier(dadoModifier);
	}
	
	public void EscolheMorango(final int index) {
		 
		// Cleared before either branch so that taps during the animation are ignored. Only the
		// winning branch turns picks back on.
		moraCanTouch = false;
		
		if (moraPrizes[index] >= 6) {
			bonusEndSound.play();
			moraCanTouch = false;
			
			// Ending pick: tiles 26 to 37 play (1080 ms), then after 100 ms MorangoSaida runs on a
			// Timer thread.
			long[] frameAnim = new long[40];
			frameAnim[26] = 90;
			frameAnim[27] = 90;
			frameAnim[28] = 90;
			frameAnim[29] = 90;
			frameAnim[30] = 90;
			frameAnim[31] = 90;
			frameAnim[32] = 90;
			frameAnim[33] = 90;
			frameAnim[34] = 90;
			frameAnim[35] = 90;
			frameAnim[36] = 90;
			frameAnim[37] = 90;
			
			moraAnim[index].animate( frameAnim, 0, new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(AnimatedSprite ball) { 
					new Timer().schedule(new TimerTask() {  
					 @Override  
					 public void run() {  
						 MorangoSaida();
					 }  
					}, 100);
				}
			});	
		} else {
			// Prize pick: tiles 12 to 24 play (13 × 90 = 1170 ms), then SetMorango adds this
			// index's result.
			long[] frameAnim = new long[40];
			frameAnim[12] = 90;
			frameAnim[13] = 90;
			frameAnim[14] = 90;
			frameAnim[15] = 90;
			frameAnim[16] = 90;
			frameAnim[17] = 90;
			frameAnim[18] = 90;
			frameAnim[19] = 90;
			frameAnim[20] = 90;
			frameAnim[21] = 90;
			frameAnim[22] = 90;
			frameAnim[23] = 90;
			frameAnim[24] = 90;	
			
			bWinSound.play();
			
			moraAnim[index].animate( frameAnim, 0, new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(AnimatedSprite ball) {
						SetMorango(index);
						moraCanTouch = true;
				}
			});	
			
			
		}
	}
	
	public void ExitAbobora() {
		// Only the detach is posted to the update thread; the rest of this method runs at once on
		// the calling thread. The flag resets assume there are five pumpkin sprites.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				aboboraScene.detachChildren();
			}
		});
		anbCanTouch = true;
		anbAnimTouched[0] = false;
		anbAnimTouched[1] = false;
		anbAnimTouched[2] = false;
		anbAnimTouched[3] = false;
		anbAnimTouched[4] = false;
		canTouch = false;
		bonusShow = false;
		// Doubling is offered for the bonus prize. Clearing bonusToCall[1] makes the CallBonus 200
		// ms later go on to the next pending bonus.
		canDouble = true;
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
	
	public void ExitCaldeirao(int id) {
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
			
		// A non-zero id continues into ShowAbobora instead of going back to the main scene. Only
		// id 0 returns to the main scene and goes on to the next bonus.
		if (id != 0) {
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
		
		// Re-enables dice picks so the next dice scene can take touches. bonusToCall is not
		// changed here.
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
		// Adds a fixed 5000 credits before sena() and SetSena refresh the values shown.
		credito = credito +5000;
		SetCredito();
		sena();
		SetSena();
	}
	
	public void ExitDobra() {

		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Resets the four sprites to tile 0 and clears their touch areas, so the next
				// double round starts from the same state.
				dobraScene.clearTouchAreas();
				dobraScene.detachChildren();
				dobraCanTouch = true;
				
				for (int f = 0; f < 4; f++) {
					miAnim[f].stopAnimation(0);
					mAnimTouch[f] = true;
				}
			}
		});
		// Doubling is closed and play resumes. SetCredito refreshes the display after the double
		// round has ended.
		canDouble = false;
		canTouch = true;
		mEngine.setScene(scene);
		RemoveDobraSpr();
		SetPremio();	
		SetCredito();
	}

}
