/*
 * Computes PIS, COFINS and their ST variants as a percentage of a monetary base: COFINS uses the
 * COFINS base, PIS the PIS base, and each amount is base times rate over 100. Each of the four
 * parts is filled only when its type is not NAO_CALCULAR, leaving the result object's defaults
 * otherwise. It reports the rate-based incidence codes and accepts both inbound and outbound use.
 */
package com.fenrevio.basementorrules.impostos.piscofins.impl;

import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstNFeIncidenciaCofins;
import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstTipoCalcPisCofins;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsCalculado;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsParams;

import java.util.List;

public class PisCofinsValor implements InterfacePisCofinsCalculo {

    @Override
    public PisCofinsCalculado calcular(PisCofinsParams params) {
        double aliquotaPis = params.getAliquotaPis();
        double aliquotaCofins = params.getAliquotaCofins();
        EnumConstTipoCalcPisCofins tipoCalcPis = params.getTipoCalcPis();
        EnumConstTipoCalcPisCofins tipoCalcCofins = params.getTipoCalcCofins();
        EnumConstTipoCalcPisCofins tipoCalcPisST = params.getTipoCalcPisST();
        EnumConstTipoCalcPisCofins tipoCalcCofinsST = params.getTipoCalcCofinsST();
        PisCofinsCalculado calc = new PisCofinsCalculado(params);
        if (tipoCalcCofins != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoCofins = params.getBaseCalculoCofins();
            // Example: a base of 200 at a rate of 3 gives 200 * 0.03 = 6.0, which the result
            // setter then rounds to two places.
            double vrCofins = baseCalculoCofins * (aliquotaCofins / 100);
            calc.setValorCofins(vrCofins);
            calc.setAliquotaCofins(aliquotaCofins);
            calc.setValorBCCofins(baseCalculoCofins);
        }
        // The ST part repeats the plain COFINS base and rate, so both parts carry the same figures
        // whenever both run; PIS ST below mirrors PIS the same way.
        if (tipoCalcCofinsST != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoCofins = params.getBaseCalculoCofins();
            double vrCofins = baseCalculoCofins * (aliquotaCofins / 100);
            calc.setValorCofinsST(vrCofins);
            calc.setAliquotaCofinsST(aliquotaCofins);
            calc.setValorBCCofinsST(baseCalculoCofins);
        }
        if (tipoCalcPis != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoPis = params.getBaseCalculoPis();
            double vrPis = baseCalculoPis * (aliquotaPis / 100);
            calc.setValorPis(vrPis);
            calc.setAliquotaPis(aliquotaPis);
            calc.setValorBCPis(baseCalculoPis);
        }
        if (tipoCalcPisST != EnumConstTipoCalcPisCofins.NAO_CALCULAR) {
            double baseCalculoPis = params.getBaseCalculoPis();
            double vrPis = baseCalculoPis * (aliquotaPis / 100);
            calc.setValorPisST(vrPis);
            calc.setAliquotaPisST(aliquotaPis);
            calc.setValorBCPisST(baseCalculoPis);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCofins> getIncidencia() {
        return EnumConstNFeIncidenciaCofins.getTributaveisAliqNFe();
    }

    @Override
    public boolean validCalcEntrada() {
        // Always true; no condition on the params is tested.
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }
}
