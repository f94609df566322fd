/*
 * Computes a CBS tax result from a CBSParams snapshot. It builds a base from the product or
 * service value, optionally adds freight, insurance and accessory expenses, and optionally
 * subtracts the discount. Depending on the calculation type, it then applies base and rate
 * reductions and fills a CBSCalculado linked to the source params.
 */
package com.fenrevio.basementorrules.impostos.cbs;

import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;
import com.fenrevio.basementorrules.impostos.cbs.model.CBSCalculado;
import com.fenrevio.basementorrules.impostos.cbs.model.CBSParams;

import java.util.Objects;

public class CompImpostoCbs extends BaseValoresCalculados {

    public static CompImpostoCbs get() {
        return new CompImpostoCbs();
    }

    public CBSCalculado calcular(CBSParams.ParamsBuilder parametros) {
        double valorDesconto = zeroIsNull(parametros.valorDesconto());
        double valorFrete = zeroIsNull(parametros.valorFrete());
        double valorDespAcess = zeroIsNull(parametros.valorDespAcess());
        double valorSeguro = zeroIsNull(parametros.valorSeguro());

        double vlrProdServ = zeroIsNull(parametros.vrProdServ());
        double bc;

        bc = vlrProdServ;

        // Flags are compared with Objects.equals, so a null flag leaves the amount out instead of
        // throwing; only SIM includes it.
        if (Objects.equals(parametros.incluirFreteBC(), EnumConstSimNaoImp.SIM)) {
            bc += valorFrete;
        }

        if (Objects.equals(parametros.incluirSeguroBC(), EnumConstSimNaoImp.SIM)) {
            bc += valorSeguro;
        }

        if (Objects.equals(parametros.incluirValorDescontoBC(), EnumConstSimNaoImp.SIM)) {
            bc -= valorDesconto;
        }

        if (Objects.equals(parametros.incluirValorDespAcessBC(), EnumConstSimNaoImp.SIM)) {
            bc += valorDespAcess;
        }

        CBSCalculado calc = new CBSCalculado(parametros.params());
        double aliquotaCBS = zeroIsNull(parametros.aliquotaCBS());

        // Example: product 1000 with freight 100 and discount 50 flagged SIM gives a base of 1050.
        // A 20% base reduction makes 840, and a 10% rate with a 40% rate reduction becomes 6%, so
        // the value is 840 × 0.06 = 50.4.
        if (parametros.tipoCalculo() == EnumConstTipoCalcImp.CALCULAR_NORMAL) {
            double aliqEfetivaCBS = aliquotaCBS;

            double percRedAliquotaCBS = zeroIsNull(parametros.percRedAliquotaCBS());
            // A reduction applies only when it is strictly positive; zero or negative percentages
            // leave the value unchanged.
            if (percRedAliquotaCBS > 0) {
                aliqEfetivaCBS = aliqEfetivaCBS * (1 - (percRedAliquotaCBS / 100));
            }

            double percRedBC = zeroIsNull(parametros.percRedBC());
            if (percRedBC > 0) {
                bc = bc * (1 - (percRedBC / 100));
            }

            double valorCBS = bc * (aliqEfetivaCBS / 100);

            calc.setAliquotaCBS(aliquotaCBS);
            calc.setAliquotaCBSEfetiva(aliqEfetivaCBS);
            calc.setBaseCalculo(bc);
            calc.setValorCBS(valorCBS);
        } else if (parametros.tipoCalculo() == EnumConstTipoCalcImp.HABILITAR) {
            calc.setAliquotaCBS(aliquotaCBS);
            calc.setAliquotaCBSEfetiva(aliquotaCBS);
        }

        return calc;
    }

}
