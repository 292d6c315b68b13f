package com.selbezo;

import android.content.Context;

import java.util.Arrays;
import java.util.Random;

public class GeneratorNew {
	
	public Random rand;
	public int slotVal[][];
	public int linhas;
	public int aposta;
	public int[] tabela;
	public int[] fech;
	private int static111;
	private int perce2;
	Context context;
	private int ctr = 0;
	public Double entrad;
	
	public Database dbase;
	
	public GeneratorNew(){
	}
	
	public void Generate(int aposta,int linhas){
		this.aposta=aposta;
		this.linhas=linhas;
		
		int i=1;
		while (i<4) {
            fech[i]= rand.nextInt(100);
            if (ctr!=99)
                 faixa(i,  0,2,9,18,29,42,57,74,77,80,85 );
            else
                 faixa(i,  0,12,29,43,46,52,57,74,77,80,85);
            i++;
       }

			i=1;
			while (i<4) {
			    fech[i]= rand.nextInt(100);
			    if (ctr!=99)
			        faixa(i,  3,3,10,19,30,43,58,75,78,81,86);
			    else
			        faixa(i,  3,13,30,39,42,47,58,75,78,81,86);
			       i++;
			}
	    
			i=1;
			while (i<4) {
			    fech[i]= rand.nextInt(100);
			    if (ctr!=99)
			        faixa(i,  6,4,11,20,31,44,59,76,79,82,87);
			    else
			        faixa(i,  6,14,31,40,51,64,69,76,79,82,87);
			       i++;
			}    
	    
			i=1;
			while (i<4) {
			    fech[i]= rand.nextInt(100);
			    if (ctr!=99)
			        faixa(i, 9,3,10,19,30,43,58,75,78,81,86 );
			    else
			        faixa(i, 9,13,30,39,40,53,58,75,78,81,86);
			       i++;
			}  
	    
			i=1;
			while (i<4) {
			    fech[i]= rand.nextInt(100);
			    if (ctr!=99)
			        faixa(i, 12,2,9,18,29,42,57,74,77,80,85);
			    else
			        faixa(i, 12,12,29,38,49,52,57,74,77,80,85);
			       i++;
			 }
	    
        slotVal[0][0]=tabela[1]-1;
        slotVal[0][1]=tabela[2]-1;
        slotVal[0][2]=tabela[3]-1;
        slotVal[1][0]=tabela[4]-1;
        slotVal[1][1]=tabela[5]-1;
        slotVal[1][2]=tabela[6]-1;
        slotVal[2][0]=tabela[7]-1;
        slotVal[2][1]=tabela[8]-1;
        slotVal[2][2]=tabela[9]-1;
        slotVal[3][0]=tabela[10]-1;
        slotVal[3][1]=tabela[11]-1;
        slotVal[3][2]=tabela[12]-1;
        slotVal[4][0]=tabela[13]-1;
        slotVal[4][1]=tabela[14]-1;
        slotVal[4][2]=tabela[15]-1;
        if (perce2>dbase.dificul)
        {
            int bit0;

            for (i=0;i<3;i++)
            {
                bit0=slotVal[i][0]==1?1:0;
                bit0+=slotVal[i][1]==1?2:0;
                bit0+=slotVal[i][2]==1?4:0;
                if (bit0==7)
                        slotVal[i][2]=3;
            }
        }
	}
	
	public void Init(Context context){
		this.context = context;
		dbase = new Database(context);
		dbase.GetAdmin();
		rand = new Random(System.nanoTime());
		slotVal = new int[5][3];
		tabela = new int[16];
		fech = new int[4];
		Arrays.fill(tabela, 0);
		Arrays.fill(fech, 0);
        static111=rand.nextInt(3200-1)+1;
        tabela[1]=1;tabela[2]=2;tabela[3]=3;tabela[4]=4;tabela[5]=5;tabela[6]=6;tabela[7]=7;
        tabela[8]=8;tabela[9]=9;tabela[10]=10;tabela[11]=1;tabela[12]=2;tabela[13]=3;tabela[14]=4;
        tabela[15]=5;
	}
	
	public boolean NeedTrava(){
		return perce2>dbase.dificul;
	}
	
	public int SAIACU(){
		int acu=0;
	    dbase.GetLeitura(0);
	    acu=dbase.leitura;
	    dbase.GetLeitura(1);
	    acu-=dbase.leitura;
	    return acu;
	}
	
	public void alea1(int count,int giro123){
	int i,idle;

	int n1,n2,n3;
	int ss2;
	   do
	   {
	      idle=0;
	      n1=rand.nextInt(34000-1)+1;
	      n2=rand.nextInt(34000-1)+1;
	      n3=rand.nextInt(34000-1)+1;
	      if ((n1==n2) || (n1==n3) || (n2==n3))
	         idle=1;
	   }while(idle==1);
	   Arrays.fill(fech, 0);
	   i=1;
	   do{
	      n1=(n1%177)*171-(n1/177)*2;
	      n2=(n2%176)*172-(n2/176)*35;
	      n3=(n3%178)*170-(n3/178)*63;
	      if (n1 < 0)   n1+=30269;
	      if (n2 < 0)   n2+=30307;
	      if (n3 < 0)   n3+=30323;
	      ss2= n1/30269+n2/30307+n3/30323;
	      fech[i]=1+(giro123-2)*(ss2-ss2);
	      i++;
	   }while(i<=count);
	}
	
	public void faixa(int i,int k,int I2,int I3,int I4,int I5,int I6,int I7,int I8,int I9,int I10,int I11){
        if (rand.nextInt(3200-1)+1!=static111){
            if (fech[i]>=I2)
            if (fech[i]>=I3)
            if (fech[i]>=I4)
            if (fech[i]>=I5)
            if (fech[i]>=I6)
            if (fech[i]>=I7)
            if (fech[i]>=I8)
            if (fech[i]>=I9)
            if (fech[i]>=I10) {
            if (fech[i]<I11)
                    tabela[i+k]=5;
            }
            else
                    tabela[i+k]=8;
            else
                    tabela[i+k]=9;
            else
                    tabela[i+k]=4;
            else
                    tabela[i+k]=6;
            else
                    tabela[i+k]=3;
            else
                    tabela[i+k]=2;
            else
                    tabela[i+k]=1;
            else
                    tabela[i+k]=10;
            else
                    tabela[i+k]=7;
        }
        else
        {
            // rare draw: replace the whole table with a fixed pattern
            switch(rand.nextInt(5)+1){
            case 1:
                    tabela[1]=9;tabela[2]=7;tabela[3]=3;tabela[4]=8;tabela[5]=7;tabela[6]=6;tabela[7]=2;
                    tabela[8]=7;tabela[9]=9;tabela[10]=8;tabela[11]=7;tabela[12]=6;tabela[13]=9;tabela[14]=7;
                    tabela[15]=3;
            break;
            case 2:
                    tabela[1]=1;tabela[2]=5;tabela[3]=8;tabela[4]=1;tabela[5]=10;tabela[6]=8;tabela[7]=2;
                    tabela[8]=10;tabela[9]=8;tabela[10]=3;tabela[11]=10;tabela[12]=8;tabela[13]=2;tabela[14]=5;
                    tabela[15]=9;
            break;
            case 3:
                    tabela[1]=7;tabela[2]=2;tabela[3]=10;tabela[4]=7;tabela[5]=6;tabela[6]=9;tabela[7]=7;
                    tabela[8]=1;tabela[9]=9;tabela[10]=7;tabela[11]=6;tabela[12]=9;tabela[13]=8;tabela[14]=2;
                    tabela[15]=10;
            break;
            case 4:
                    tabela[1]=9;tabela[2]=6;tabela[3]=3;tabela[4]=7;tabela[5]=6;tabela[6]=3;tabela[7]=7;
                    tabela[8]=5;tabela[9]=2;tabela[10]=7;tabela[11]=4;tabela[12]=1;tabela[13]=7;tabela[14]=4;
                    tabela[15]=1;
            break;
            case 5:
                    tabela[1]=2;tabela[2]=5;tabela[3]=8;tabela[4]=1;tabela[5]=5;tabela[6]=7;tabela[7]=6;
                    tabela[8]=6;tabela[9]=7;tabela[10]=8;tabela[11]=4;tabela[12]=7;tabela[13]=4;tabela[14]=1;
                    tabela[15]=7;
            break;
            }
        }

            if (fech[i]>=I3)
            if (fech[i]>=I4)
            if (fech[i]>=I5)
            if (fech[i]>=I6)
            if (fech[i]>=I7)
            if (fech[i]>=I8)
            if (fech[i]>=I9)
            if (fech[i]>=I10) {
            if (fech[i]<I11)
                    tabela[i+k]=5;
            }
            else
                    tabela[i+k]=8;
            else
                    tabela[i+k]=9;
            else
                    tabela[i+k]=4;
            else
                    tabela[i+k]=6;
            else
                    tabela[i+k]=3;
            else
                    tabela[i+k]=2;
            else
                    tabela[i+k]=1;
            else
                    tabela[i+k]=10;
			
			//aleatorieddade complementar
	     tabela[rand.nextInt(15)+1]=4;
	     tabela[rand.nextInt(15)+1]=9;
	     tabela[rand.nextInt(15)+1]=4;
	     tabela[rand.nextInt(15)+1]=6;
	     tabela[rand.nextInt(15)+1]=5;
	     tabela[rand.nextInt(15)+1]=6;
	     tabela[rand.nextInt(15)+1]=4;
	     tabela[rand.nextInt(15)+1]=1;
	     tabela[rand.nextInt(15)+1]=4;
	     tabela[rand.nextInt(15)+1]=6;
	     tabela[rand.nextInt(15)+1]=3;
	     tabela[rand.nextInt(15)+1]=3;
	     tabela[rand.nextInt(15)+1]=6;
	     tabela[rand.nextInt(15)+1]=2;
	     tabela[rand.nextInt(15)+1]=10;
	     
	     
	        //o padrao aleatotio
	        if    (fech[i]>=I2)
	        if  (fech[i]>=I3)
	        if	(fech[i]>=I4)
	        if	(fech[i]>=I5)
	        if	(fech[i]>=I6)
	        if		(fech[i]>=I7)
	        if	(fech[i]>=I8)
	        if		(fech[i]>=I9)
	        if		(fech[i]>=I10) {
	        if			(fech[i]<I11)
	        tabela[i+k]=8;
	        }
	        else
	        tabela[i+k]=6;
	        else
	        tabela[i+k]=4;
	        else
	        tabela[i+k]=4;
	        else
	        tabela[i+k]=6;
	        else
	        tabela[i+k]=4;
	        else
	        tabela[i+k]=4;
	        else
	        tabela[i+k]=6;
	        else
	        tabela[i+k]=4;
	        else
	        tabela[i+k]=7;
	}
	
}
