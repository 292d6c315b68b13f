package com.talrelor;

import android.content.Context;

import java.util.Arrays;
import java.util.Random;

public class GeneratorNew {

    Context context;
    public int[][] slotVal;
    public int[] fech;
    public int[] tabela;
    public Database dbase;
    public Double entrad;
    private int ctr = 0;
    public int aposta, linhas;
    public Random rand;
    private int special;
    private int perce2;

    public void Generate(int aposta, int linhas) {
        this.aposta = aposta;
        this.linhas = linhas;
        for (int x = 1; x < 4; x++) {
            fech[x] = rand.nextInt(100);
            if (ctr != 99) {
                faixa(x, 0, 2, 9, 18, 29, 42, 57, 74, 77, 80, 85);
            } else {
                faixa(x, 0, 12, 29, 43, 46, 52, 57, 74, 77, 80, 85);
            }
        }
        for (int x = 1; x < 4; x++) {
            fech[x] = rand.nextInt(100);
            if (ctr != 99) {
                faixa(x, 3, 3, 10, 19, 30, 43, 58, 75, 78, 81, 86);
            } else {
                faixa(x, 3, 13, 30, 39, 42, 47, 58, 75, 78, 81, 86);
            }
        }
        for (int x = 1; x < 4; x++) {
            fech[x] = rand.nextInt(100);
            if (ctr != 99) {
                faixa(x, 6, 4, 11, 20, 31, 44, 59, 76, 79, 82, 87);
            } else {
                faixa(x, 6, 14, 31, 40, 51, 64, 69, 76, 79, 82, 87);
            }
        }
        for (int x = 1; x < 4; x++) {
            fech[x] = rand.nextInt(100);
            if (ctr != 99) {
                faixa(x, 9, 3, 10, 19, 30, 43, 58, 75, 78, 81, 86);
            } else {
                faixa(x, 9, 13, 30, 39, 40, 53, 58, 75, 78, 81, 86);
            }
        }
        for (int x = 1; x < 4; x++) {
            fech[x] = rand.nextInt(100);
            if (ctr != 99) {
                faixa(x, 12, 2, 9, 18, 29, 42, 57, 74, 77, 80, 85);
            } else {
                faixa(x, 12, 12, 29, 38, 49, 52, 57, 74, 77, 80, 85);
            }
        }

        // JUNTANDO
        slotVal[0][0] = tabela[1] - 1;
        slotVal[0][1] = tabela[2] - 1;
        slotVal[0][2] = tabela[3] - 1;
        slotVal[1][0] = tabela[4] - 1;
        slotVal[1][1] = tabela[5] - 1;
        slotVal[1][2] = tabela[6] - 1;
        slotVal[2][0] = tabela[7] - 1;
        slotVal[2][1] = tabela[8] - 1;
        slotVal[2][2] = tabela[9] - 1;
        slotVal[3][0] = tabela[10] - 1;
        slotVal[3][1] = tabela[11] - 1;
        slotVal[3][2] = tabela[12] - 1;
        slotVal[4][0] = tabela[13] - 1;
        slotVal[4][1] = tabela[14] - 1;
        slotVal[4][2] = tabela[15] - 1;

        if (perce2 > dbase.dificul) {
            for (int j = 0; j < 3; j++) {
                int v1;
                if(slotVal[j][1]==1)
                {
                    v1 = 2;
                }
                else
                {
                    v1 = 0;
                }
                if(slotVal[j][2]==1)
                {
                    v1 = v1 + 4;
                }
                if(slotVal[j][0]==1)
                {
                    v1 = v1 + 1;
                }
                if(v1==7)
                {
                    slotVal[j][2]=3;
                }
            }
        }
    }

    public void Init(Context context) {
        this.context = context;

        dbase = new Database(context);
        dbase.GetAdmin();

        rand = new Random(System.nanoTime());

        slotVal = new int[5][3];
        tabela = new int[16];
        fech = new int[4];

        Arrays.fill(tabela, 0);
        Arrays.fill(fech, 0);

        special = rand.nextInt(3199) + 1;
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

    public boolean NeedTrava() {
        if (perce2 > dbase.dificul) {
            return true;
        } else {
            return false;
        }
    }

    public int SAIACU() {
        dbase.GetLeitura(0);
        int s = dbase.leitura;
        dbase.GetLeitura(1);
        return s - dbase.leitura;
    }
    // COEFICIENTE

    public void alea1(int fntring, int fff) {

        boolean repetido = false;
        int s1, s2, s3;
        do {
            repetido = false;
            s1 = rand.nextInt(33999) + 1;
            s2 = rand.nextInt(33999) + 1;
            s3 = rand.nextInt(33999) + 1;
            if (s1 == s2 || s1 == s3 || s2 == s3) {
                repetido = true;
            }
        } while (repetido == true);

        int AA, BB, CC, T1;
        double QQ;
        T1 = 1;
        AA = s1;
        BB = s2;
        CC = s3;

        Arrays.fill(fech, 0);

        int xxx = T1;
        do {
            AA = (171 * (AA % 177)) - (2 * (AA / 177));
            BB = (172 * (BB % 176)) - (35 * (BB / 176));
            CC = (170 * (CC % 178)) - (63 * (CC / 178));
            if (AA < 0) {
                AA = AA + 30269;
            }
            if (BB < 0) {
                BB = BB + 30307;
            }
            if (CC < 0) {
                CC = CC + 30323;
            }
            QQ = (AA / 30269.0) + (BB / 30307.0) + (CC / 30323.0);

            fech[xxx] = (int) ((QQ - Math.floor(QQ)) * (fff - 2)) + 1;
        } while (++xxx <= fntring);

    }

    // Maps fech[linha] through the thresholds f1..f10 to a symbol for slot linha + linha2
    public void faixa(int linha, int linha2, int f1, int f2, int f3, int f4, int f5, int f6, int f7, int f8, int f9, int f10) {

        int tt = rand.nextInt(3199) + 1;
        if (tt == special) {
            switch (rand.nextInt(5) + 1) {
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
        } else {
            if (fech[linha] >= f1) {
                if (fech[linha] >= f2) {
                    if (fech[linha] >= f3) {
                        if (fech[linha] >= f4) {
                            if (fech[linha] >= f5) {
                                if (fech[linha] >= f6) {
                                    if (fech[linha] >= f7) {
                                        if (fech[linha] >= f8) {
                                            if (fech[linha] >= f9) {
                                                if (fech[linha] < f10) {
                                                    tabela[linha + linha2] = 5;
                                                }
                                            } else {
                                                tabela[linha + linha2] = 8;
                                            }
                                        } else {
                                            tabela[linha + linha2] = 9;
                                        }
                                    } else {
                                        tabela[linha + linha2] = 4;
                                    }
                                } else {
                                    tabela[linha + linha2] = 6;
                                }
                            } else {
                                tabela[linha + linha2] = 3;
                            }
                        } else {
                            tabela[linha + linha2] = 2;
                        }
                    } else {
                        tabela[linha + linha2] = 1;
                    }
                } else {
                    tabela[linha + linha2] = 10;
                }
            } else {
                tabela[linha + linha2] = 7;
            }
        }

        if (fech[linha] >= f2) {
            if (fech[linha] >= f3) {
                if (fech[linha] >= f4) {
                    if (fech[linha] >= f5) {
                        if (fech[linha] >= f6) {
                            if (fech[linha] >= f7) {
                                if (fech[linha] >= f8) {
                                    if (fech[linha] >= f9) {
                                        if (fech[linha] < f10) {
                                            tabela[linha + linha2] = 5;
                                        }
                                    } else {
                                        tabela[linha + linha2] = 8;
                                    }
                                } else {
                                    tabela[linha + linha2] = 9;
                                }
                            } else {
                                tabela[linha + linha2] = 4;
                            }
                        } else {
                            tabela[linha + linha2] = 6;
                        }
                    } else {
                        tabela[linha + linha2] = 3;
                    }
                } else {
                    tabela[linha + linha2] = 2;
                }
            } else {
                tabela[linha + linha2] = 1;
            }
        } else {
            tabela[linha + linha2] = 10;
        }

        tabela[rand.nextInt(15) + 1] = 4;
        tabela[rand.nextInt(15) + 1] = 9;
        tabela[rand.nextInt(15) + 1] = 4;
        tabela[rand.nextInt(15) + 1] = 6;
        tabela[rand.nextInt(15) + 1] = 5;
        tabela[rand.nextInt(15) + 1] = 6;
        tabela[rand.nextInt(15) + 1] = 4;
        tabela[rand.nextInt(15) + 1] = 1;
        tabela[rand.nextInt(15) + 1] = 4;
        tabela[rand.nextInt(15) + 1] = 6;
        tabela[rand.nextInt(15) + 1] = 3;
        tabela[rand.nextInt(15) + 1] = 3;
        tabela[rand.nextInt(15) + 1] = 6;
        tabela[rand.nextInt(15) + 1] = 2;
        tabela[rand.nextInt(15) + 1] = 10;


        if (fech[linha] >= f1) {
            if (fech[linha] >= f2) {
                if (fech[linha] >= f3) {
                    if (fech[linha] >= f4) {
                        if (fech[linha] >= f5) {
                            if (fech[linha] >= f6) {
                                if (fech[linha] >= f7) {
                                    if (fech[linha] >= f8) {
                                        if (fech[linha] >= f9) {
                                            if (fech[linha] < f10) {
                                                tabela[linha + linha2] = 8;
                                            }
                                        } else {
                                            tabela[linha + linha2] = 6;
                                        }
                                    } else {
                                        tabela[linha + linha2] = 4;
                                    }
                                } else {
                                    tabela[linha + linha2] = 4;
                                }
                            } else {
                                tabela[linha + linha2] = 6;
                            }
                        } else {
                            tabela[linha + linha2] = 4;
                        }
                    } else {
                        tabela[linha + linha2] = 4;
                    }
                } else {
                    tabela[linha + linha2] = 6;
                }
            } else {
                tabela[linha + linha2] = 4;
            }
        } else {
            tabela[linha + linha2] = 7;
        }
    }
}
