/*
 * Builds the selective tax base from the product value, adding freight, insurance and accessory
 * expenses and subtracting the discount, each only when its flag is SIM, then fills the result by
 * calculation type. Reductions apply only to the normal calculation; the enable type records just
 * the rates, and any other type returns the result with its zero defaults.
 */
package com.fenrevio.basementorrules.impostos.is;

import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;
import com.fenrevio.basementorrules.impostos.is.model.ISCalculado;
import com.fenrevio.basementorrules.impostos.is.model.ISParams;

import java.util.Objects;

public class CompImpostoISeletivo extends BaseValoresCalculados {

    public static CompImpostoISeletivo get() {
        return new CompImpostoISeletivo();
    }

    public ISCalculado calcular(ISParams.ParamsBuilder parameters) {
        double valorDesconto = zeroIsNull(parameters.valorDesconto());
        double valorFrete = zeroIsNull(parameters.valorFrete());
        double valorDespAcess = zeroIsNull(parameters.valorDespAcess());
        double valorSeguro = zeroIsNull(parameters.valorSeguro());
        double vlrProdServ = zeroIsNull(parameters.vrProdServ());

        double bc = vlrProdServ;

        // Flags are compared with Objects.equals, so a null flag counts as not SIM and leaves its
        // amount out of the base.
        if (Objects.equals(parameters.incluirFreteBC(), EnumConstSimNaoImp.SIM)) {
            bc += valorFrete;
        }

        if (Objects.equals(parameters.incluirSeguroBC(), EnumConstSimNaoImp.SIM)) {
            bc += valorSeguro;
        }

        if (Objects.equals(parameters.incluirValorDescontoBC(), EnumConstSimNaoImp.SIM)) {
            bc -= valorDesconto;
        }

        if (Objects.equals(parameters.incluirValorDespAcessBC(), EnumConstSimNaoImp.SIM)) {
            bc += valorDespAcess;
        }

        ISCalculado calc = new ISCalculado(parameters.params());

        double aliqIS = zeroIsNull(parameters.aliquotaIS());

        if (parameters.tipoCalculo() == EnumConstTipoCalcImp.CALCULAR_NORMAL) {
            double aliqEfetivaIS = aliqIS;
            double percRedBC = zeroIsNull(parameters.percRedBC());
            double percRedAliquotaIS = zeroIsNull(parameters.percRedAliquotaIS());

            // Rate and base reductions are independent and multiply: product 100 plus included
            // freight 10 gives 110, a 20% base cut gives 88, rate 10 cut by 50% gives 5, so the
            // value is 4.4.
            if (percRedAliquotaIS > 0) {
                aliqEfetivaIS = aliqEfetivaIS * (1 - (percRedAliquotaIS / 100));
            }

            if (percRedBC > 0) {
                bc = bc * (1 - (percRedBC / 100));
            }

            double valorIS = bc * (aliqEfetivaIS / 100);

            // The nominal rate is stored unreduced while the effective rate carries the reduction.
            calc.setAliquotaIS(aliqIS);
            calc.setAliquotaISEfetiva(aliqEfetivaIS);
            calc.setBaseCalculo(bc);
            calc.setValorIS(valorIS);
        } else if (parameters.tipoCalculo() == EnumConstTipoCalcImp.HABILITAR) {
            calc.setAliquotaIS(aliqIS);
            calc.setAliquotaISEfetiva(aliqIS);
        }
        return calc;
    }
}
