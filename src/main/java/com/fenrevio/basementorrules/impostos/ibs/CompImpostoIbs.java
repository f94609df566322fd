/*
 * Computes municipal and state IBS for one item from an IBSParams.ParamsBuilder snapshot and
 * returns an IBSCalculado. The base starts at the product value and is adjusted by freight,
 * insurance, accessory expenses and discount. tipoCalculo then decides what is filled:
 * CALCULAR_NORMAL computes everything, HABILITAR copies only the rates, and any other value
 * returns just the params.
 */
package com.fenrevio.basementorrules.impostos.ibs;

import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;
import com.fenrevio.basementorrules.impostos.ibs.model.IBSCalculado;
import com.fenrevio.basementorrules.impostos.ibs.model.IBSParams;

import java.util.Objects;

public class CompImpostoIbs extends BaseValoresCalculados {


    public static CompImpostoIbs get() {
        return new CompImpostoIbs();
    }

    /**
     * Inputs pass through zeroIsNull into primitive doubles. Anything the chosen branch does not
     * set keeps its 0.0 default in the returned object.
     */
    public IBSCalculado calcular(IBSParams.ParamsBuilder parametros) {
        double valorDesconto = zeroIsNull(parametros.valorDesconto());
        double valorFrete = zeroIsNull(parametros.valorFrete());
        double valorDespAcess = zeroIsNull(parametros.valorDespAcess());
        double valorSeguro = zeroIsNull(parametros.valorSeguro());
        double vlrProdServ = zeroIsNull(parametros.vrProdServ());
        double bc = vlrProdServ;                                                                   // Valor base da bc.
        // Each adjustment applies only when its flag equals SIM; a null flag leaves the base
        // unchanged. With a value of 100, freight 10 and discount 5 both flagged, the base is 105.
        if (Objects.equals(parametros.incluirFreteBC(), EnumConstSimNaoImp.SIM)) bc += valorFrete;
        if (Objects.equals(parametros.incluirSeguroBC(), EnumConstSimNaoImp.SIM)) bc += valorSeguro;
        if (Objects.equals(parametros.incluirValorDescontoBC(), EnumConstSimNaoImp.SIM)) bc -= valorDesconto;
        if (Objects.equals(parametros.incluirValorDespAcessBC(), EnumConstSimNaoImp.SIM)) bc += valorDespAcess;
        IBSCalculado calc = new IBSCalculado(parametros.params());
        double aliquotaIBSMun = zeroIsNull(parametros.aliquotaIBSMun());
        double aliquotaIBSUF = zeroIsNull(parametros.aliquotaIBSUF());
        if (parametros.tipoCalculo() == EnumConstTipoCalcImp.CALCULAR_NORMAL) {
            double aliqEfetivaIBSMun = aliquotaIBSMun;
            double aliqEfetivaIBSUF = zeroIsNull(parametros.aliquotaIBSUF());
            double percRedAliquotaIBSMun = zeroIsNull(parametros.percRedAliquotaIBSMun());
            double percRedAliquotaIBSUF = zeroIsNull(parametros.percRedAliquotaIBSUF());
            double percRedBC = zeroIsNull(parametros.percRedBC());
            // A reduction scales the rate rather than replacing it: rate 2 with a 50 reduction
            // gives 1. Zero or negative reductions skip the step.
            if (percRedAliquotaIBSMun > 0) aliqEfetivaIBSMun *= (1 - (percRedAliquotaIBSMun / 100));
            if (percRedAliquotaIBSUF > 0) aliqEfetivaIBSUF *= (1 - (percRedAliquotaIBSUF / 100));
            // Continuing the example, 105 with percRedBC 20 gives 84. A rate of 1 then yields 0.84
            // municipal IBS, and an unreduced state rate of 10 yields 8.4.
            if (percRedBC > 0) bc *= (1 - (percRedBC / 100));
            double valorIBSMun = bc * (aliqEfetivaIBSMun / 100);
            double valorIBSUF = bc * (aliqEfetivaIBSUF / 100);
            calc.setAliquotaIBSMun(aliquotaIBSMun);
            calc.setAliquotaIBSUF(aliquotaIBSUF);
            calc.setAliquotaEfetivaIBSMun(aliqEfetivaIBSMun);
            calc.setAliquotaEfetivaIBSUF(aliqEfetivaIBSUF);
            calc.setBaseCalculo(bc);
            calc.setValorIBSMun(valorIBSMun);
            calc.setValorIBSUF(valorIBSUF);
        } else if (parametros.tipoCalculo() == EnumConstTipoCalcImp.HABILITAR) {
            calc.setAliquotaIBSMun(aliquotaIBSMun);
            calc.setAliquotaIBSUF(aliquotaIBSUF);
            calc.setAliquotaEfetivaIBSMun(aliquotaIBSMun);
            calc.setAliquotaEfetivaIBSUF(aliquotaIBSUF);
        }
        return calc;
    }


}
