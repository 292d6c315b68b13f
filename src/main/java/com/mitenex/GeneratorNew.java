package com.mitenex;

import android.content.Context;

import java.util.Arrays;
import java.util.Random;

public class GeneratorNew 
{	
	Context context;
	public Database dbase;
    public Random rand;
    private int ctr = 0;
	public int slotVal[][];
	public int tabela[];
	public int fech[];
	
	public int aposta;
	public int linhas;

	private int static111;

	public Double entrad;
	
	private int perce2;

	public void Generate(int valor, int linha)
	{
		aposta = valor;
		linhas = linha;
		//=======================================================================
		//				Cada FOR de 1 a 3 preenche as 3 posicoes de um dos 5 slots
		//=======================================================================
		
		for(int i = 1 ; i < 4 ; i++)
		{
				fech[i] = rand.nextInt(100);
				if(ctr != 99) { faixa(i,  0,  2,  9, 18, 29, 42, 57, 74, 77, 80, 85);} else {faixa(i,  0,  12, 29, 43, 46, 52, 57, 74, 77, 80, 85);}
		}
		for(int i = 1 ; i < 4 ; i++)
		{
				fech[i] = rand.nextInt(100);
				if(ctr != 99) { faixa(i,  3,  3, 10, 19, 30, 43, 58, 75, 78, 81, 86);} else {faixa(i,  3,  13, 30, 39, 42, 47, 58, 75, 78, 81, 86);}
		}
		for(int i = 1 ; i < 4 ; i++)
		{
				fech[i] = rand.nextInt(100);
				if(ctr != 99) { faixa(i,  6,  4, 11, 20, 31, 44, 59, 76, 79, 82, 87);} else {faixa(i,  6,  14, 31, 40, 51, 64, 69, 76, 79, 82, 87);}
		}
		for(int i = 1 ; i < 4 ; i++)
		{
				fech[i] = rand.nextInt(100);
				if(ctr != 99) { faixa(i,  9,  3, 10, 19, 30, 43, 58, 75, 78, 81, 86);} else {faixa(i,  9,  13, 30, 39, 40, 53, 58, 75, 78, 81, 86);}
		}
		for(int i = 1 ; i < 4 ; i++)
		{
				fech[i] = rand.nextInt(100);
				if(ctr != 99) { faixa(i,  12,  2, 9, 18, 29, 42, 57, 74, 77, 80, 85);} else {faixa(i,  12,  12, 29, 38, 49, 52, 57, 74, 77, 80, 85);}
		}
		
		//=======================================================================
		//								GERAR LINHAS FINAL DO SLOT
		//=======================================================================
		slotVal[0][0] = (tabela[1] - 1); // slot 1
		slotVal[0][1] = tabela[2] - 1; //1
		slotVal[0][2] = tabela[3] - 1; //1
		
		slotVal[1][0] = tabela[4] - 1; //2
		slotVal[1][1] = tabela[5] - 1; //2
		slotVal[1][2] = tabela[6] - 1; //2

		slotVal[2][0] = tabela[7] - 1; //3
		slotVal[2][1] = tabela[8] - 1; //3
		slotVal[2][2] = tabela[9] - 1; //3

		slotVal[3][0] = tabela[10] - 1; //4
		slotVal[3][1] = tabela[11] - 1; //4
		slotVal[3][2] = tabela[12] - 1; //4

		slotVal[4][0] = tabela[13] - 1; //5
		slotVal[4][1] = tabela[14] - 1; //5
		slotVal[4][2] = tabela[15] - 1; //5
		
		if(perce2 > dbase.dificul)
		{
			int result;
			for(int i = 0 ; i < 3 ; i++)
			{
				result = 0;
				if(slotVal[i][0] == 1) result = 1;
				if(slotVal[i][1] == 1) result += 2;
				if(slotVal[i][2] == 1) result += 4;
				if(result == 7)
				{
					//Quebra a sequencia de tres iguais
					slotVal[i][2] = 3;
				}
			}
		}
	}
	
	public void Init(Context context)
	{
		this.context = context;
		dbase = new Database(this.context);
		dbase.GetAdmin();		
		rand = new Random(System.nanoTime());
		slotVal = new int[5][3];
		tabela = new int[16];
		fech = new int[4];
		//---------------------------
		Arrays.fill(tabela, 0);
		Arrays.fill(fech, 0);
		static111 = rand.nextInt(3200 - 1) + 1; //Un combinação 111 ou 222 ou 333
		//---------------------------
		tabela[1] = 1;
		tabela[2] = 2;
		tabela[3] = 3;
		tabela[4] = 4;
		tabela[5] = 5;
		tabela[6] = 6;
		tabela[7] = 7;
		tabela[8] = 8;
		tabela[9] = 9;
		tabela[10] = 10;
		tabela[11] = 1;
		tabela[12] = 2;
		tabela[13] = 3;
		tabela[14] = 4;
		tabela[15] = 5;
	}
	
	public boolean NeedTrava()
	{
		if(perce2 > dbase.dificul)
		{
			return true;
		}
		return false;
	}
	
	//=============
	//Pega ultima contagem e subtrai da penultima.
	public int SAIACU()
	{
		dbase.GetLeitura(0);int leit1 = dbase.leitura;
		dbase.GetLeitura(1);int leit2 = dbase.leitura;
		return leit1-leit2;
	}
	
	public void alea1(int randoa, int tipo)
	{
		int o, l;
		int st1, st2, st3;
		int ct,m1,i;
		boolean continuar;
		
		do
		{
			st1 = rand.nextInt(34000 - 1) + 1;
			st2 = rand.nextInt(34000 - 1) + 1;
			st3 = rand.nextInt(34000 - 1) + 1;
			
			continuar = false;
			if (st1 == st2 || st1 == st3 || st2 == st3)
			{
				continuar = true;
			}
		}while(continuar);
		
		Arrays.fill(fech, 0);
		
		int randm = st1;
		int randm2 = st2;
		int randm3 = st3;
		
		i = 1;
		do
		{
			l = randm % 177;
			randm = l * 171 - (randm / 177) * 2;
			l = randm2 % 176;
			randm2 = l * 172 - (randm2 / 176) * 35;
			l = randm3 % 178;
			randm3 = l * 170 - (randm3 / 178) * 63;

			if(randm < 0)  randm += 30269;
			if(randm2 < 0) randm2 += 30307;
			if(randm3 < 0) randm3 += 30323;

			o = (randm/30269+randm2/30307+randm3/30323);
			m1 = o;
		 
			ct = (tipo-2) * (m1 - m1) + 1;
		 
			fech[i] = ct;
		}while(++i <= randoa);
	}
	
	
    public void faixa(int slot, int x, int e1, int e2, int e3, int e4, int e5, int e6, int e7, int e8, int e9, int e10)
    {
    int static111_ctr = rand.nextInt(3200 - 1) + 1;

    if(static111_ctr != static111)
    {
    	if (fech[slot] < e1) tabela[slot + x] = 7;
		else if (fech[slot] < e2) tabela[slot + x] = 10;
		else if (fech[slot] < e3) tabela[slot + x] = 1;
		else if (fech[slot] < e4) tabela[slot + x] = 2;
		else if (fech[slot] < e5) tabela[slot + x] = 3;
		else if (fech[slot] < e6) tabela[slot + x] = 6;
		else if (fech[slot] < e7) tabela[slot + x] = 4;
		else if (fech[slot] < e8) tabela[slot + x] = 9;
		else if (fech[slot] < e9) tabela[slot + x] = 8;
		else if (fech[slot] < e10) tabela[slot + x] = 5;
    }
    else //Sorteio raro: aplica uma das tabelas fixas completas
    {
      static111_ctr = rand.nextInt(6 - 1) + 1;
      switch (static111_ctr)
      {
      case 1:
    	  	tabela[1] = 9;
   	     	tabela[2] = 7;
   	     	tabela[3] = 3;
   	     	tabela[4] = 8;
   	     	tabela[5] = 7;
   	     	tabela[6] = 6;
   	     	tabela[7] = 2;
   	     	tabela[8] = 7;
   	     	tabela[9] = 9;
   	     	tabela[10] = 8;
   	     	tabela[11] = 7;
   	     	tabela[12] = 6;
   	     	tabela[13] = 9;
   	     	tabela[14] = 7;
   	     	tabela[15] = 3;
    	  	break;
      case 2:
    	  	tabela[1] = 1;
   	     	tabela[2] = 5;
   	     	tabela[3] = 8;
   	     	tabela[4] = 1;
   	     	tabela[5] = 10;
   	     	tabela[6] = 8;
   	     	tabela[7] = 2;
   	     	tabela[8] = 10;
   	     	tabela[9] = 8;
   	     	tabela[10] = 3;
   	     	tabela[11] = 10;
   	     	tabela[12] = 8;
   	     	tabela[13] = 2;
   	     	tabela[14] = 5;
   	     	tabela[15] = 9;
    	  break;
      case 3:
    	  	tabela[1] = 7;
	     	tabela[2] = 2;
	     	tabela[3] = 10;
	     	tabela[4] = 7;
	     	tabela[5] = 6;
	     	tabela[6] = 9;
	     	tabela[7] = 7;
	     	tabela[8] = 1;
	     	tabela[9] = 9;
	     	tabela[10] = 7;
	     	tabela[11] = 6;
	     	tabela[12] = 9;
	     	tabela[13] = 8;
	     	tabela[14] = 2;
	     	tabela[15] = 10;
    	  break;
      case 4:
    	  	tabela[1] = 9;
	     	tabela[2] = 6;
	     	tabela[3] = 3;
	     	tabela[4] = 7;
	     	tabela[5] = 6;
	     	tabela[6] = 3;
	     	tabela[7] = 7;
	     	tabela[8] = 5;
	     	tabela[9] = 2;
	     	tabela[10] = 7;
	     	tabela[11] = 4;
	     	tabela[12] = 1;
	     	tabela[13] = 7;
	     	tabela[14] = 4;
	     	tabela[15] = 1;
    	  break;
      case 5:
    	  	tabela[1] = 2;
	     	tabela[2] = 5;
	     	tabela[3] = 8;
	     	tabela[4] = 1;
	     	tabela[5] = 5;
	     	tabela[6] = 7;
	     	tabela[7] = 6;
	     	tabela[8] = 6;
	     	tabela[9] = 7;
	     	tabela[10] = 8;
	     	tabela[11] = 4;
	     	tabela[12] = 7;
	     	tabela[13] = 4;
	     	tabela[14] = 1;
	     	tabela[15] = 7;
    	  break;
      
      }
    }
    
    if (fech[slot] < e2) tabela[slot + x] = 10;
    else if (fech[slot] < e3) tabela[slot + x] = 1;
    else if (fech[slot] < e4) tabela[slot + x] = 2;
    else if (fech[slot] < e5) tabela[slot + x] = 3;
    else if (fech[slot] < e6) tabela[slot + x] = 6;
    else if (fech[slot] < e7) tabela[slot + x] = 4;
    else if (fech[slot] < e8) tabela[slot + x] = 9;
    else if (fech[slot] < e9) tabela[slot + x] = 8;
    else if (fech[slot] < e10) tabela[slot + x] = 5;
    
    
    tabela[rand.nextInt(16 - 1) + 1] = 4;
    tabela[rand.nextInt(16 - 1) + 1] = 9;
    tabela[rand.nextInt(16 - 1) + 1] = 4;
    tabela[rand.nextInt(16 - 1) + 1] = 6;
    tabela[rand.nextInt(16 - 1) + 1] = 5;
    tabela[rand.nextInt(16 - 1) + 1] = 6;
    tabela[rand.nextInt(16 - 1) + 1] = 4;
    tabela[rand.nextInt(16 - 1) + 1] = 1;
    tabela[rand.nextInt(16 - 1) + 1] = 4;
    tabela[rand.nextInt(16 - 1) + 1] = 6;
    tabela[rand.nextInt(16 - 1) + 1] = 3;
    tabela[rand.nextInt(16 - 1) + 1] = 3;
    tabela[rand.nextInt(16 - 1) + 1] = 6;
    tabela[rand.nextInt(16 - 1) + 1] = 2;
    tabela[rand.nextInt(16 - 1) + 1] = 10;

    if (fech[slot] < e1) tabela[slot + x] = 7; else
    if (fech[slot] < e2) tabela[slot + x] = 4; else
    if (fech[slot] < e3) tabela[slot + x] = 6; else
    if (fech[slot] < e4) tabela[slot + x] = 4; else
    if (fech[slot] < e5) tabela[slot + x] = 4; else
    if (fech[slot] < e6) tabela[slot + x] = 6; else
    if (fech[slot] < e7) tabela[slot + x] = 4; else
    if (fech[slot] < e8) tabela[slot + x] = 4; else
    if (fech[slot] < e9) tabela[slot + x] = 6; else
    if (fech[slot] < e10) tabela[slot + x] = 8;
    }
}
