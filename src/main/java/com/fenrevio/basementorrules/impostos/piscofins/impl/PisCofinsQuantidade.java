/*
 * Computes PIS, COFINS and their ST variants per unit: each amount is the total quantity times the
 * rate, and the quantity itself is recorded as the base. The four parts are filled independently,
 * each skipped when its type is NAO_CALCULAR, so skipped parts keep the result object's defaults.
 * The class also names its quantity-based incidence codes and accepts both inbound and outbound
 * use.
 */
package com.fenrevio.basementorrules.impostos.piscofins.impl;

import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstNFeIncidenciaCofins;
import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstTipoCalcPisCofins;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsCalculado;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsParams;

import java.util.List;

public class PisCofinsQuantidade implements InterfacePisCofinsCalculo {

    @Override
    public PisCofinsCalculado calcular(PisCofinsParams params) {
        double quantidade = params.getQuantidadeTotal();
        double aliquotaPis = params.getAliquotaPis();
        double aliquotaCofins = params.getAliquotaCofins();
        EnumConstTipoCalcPisCofins tipoCalcPis = params.getTipoCalcPis();
        EnumConstTipoCalcPisCofins tipoCalcCofins = params.getTipoCalcCofins();
        EnumConstTipoCalcPisCofins tipoCalcPisST = params.getTipoCalcPisST();
        EnumConstTipoCalcPisCofins tipoCalcCofinsST = params.getTipoCalcCofinsST();
        PisCofinsCalculado calc = new PisCofinsCalculado(params);
        if (tipoCalcCofins != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoCofins = quantidade;
            // The rate multiplies the quantity directly, with no division by 100; e.g. 10 units at
            // a rate of 0.5 give 5.0.
            double vrCofins = quantidade * aliquotaCofins;
            calc.setValorCofins(vrCofins);
            calc.setAliquotaCofins(aliquotaCofins);
            calc.setValorBCCofins(baseCalculoCofins);
        }
        // The ST part reuses the plain COFINS rate and quantity, so when both parts run their
        // values, rates and bases match; the PIS ST part below does the same with the PIS rate.
        if (tipoCalcCofinsST != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoCofins = quantidade;
            double vrCofins = quantidade * aliquotaCofins;
            calc.setValorCofinsST(vrCofins);
            calc.setAliquotaCofinsST(aliquotaCofins);
            calc.setValorBCCofinsST(baseCalculoCofins);
        }
        if (tipoCalcPis != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoPis = quantidade;
            double vrPis = quantidade * aliquotaPis;
            calc.setValorPis(vrPis);
            calc.setAliquotaPis(aliquotaPis);
            calc.setValorBCPis(baseCalculoPis);
        }
        if (tipoCalcPisST != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoPis = quantidade;
            double vrPis = quantidade * aliquotaPis;
            calc.setValorPisST(vrPis);
            calc.setAliquotaPisST(aliquotaPis);
            calc.setValorBCPisST(baseCalculoPis);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCofins> getIncidencia() {
        return EnumConstNFeIncidenciaCofins.getTributaveisQuantidadeNFe();
    }

    @Override
    public boolean validCalcEntrada() {
        // Always true, with no check on the params.
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }
}
