/*
 * Shared arithmetic for CBS/IBS calculators. getBC builds a taxable base from the product value by
 * adding or subtracting each component according to its flag, and can then reduce it by a
 * percentage. The other methods apply a rate, a deferral share or a rate reduction, rounding to
 * two places in the mode given.
 */
package com.fenrevio.basementorrules.impostos.cbsibs;

import com.fenrevio.basementor.constants.enums.modelocbsibs.EnumConstModCbsIbsIndValorBC;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsParams;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

public class BaseCbsIBs {

    /**
     * Reduces the base by percRedBC percent and rounds it; the mode from params must be non-null
     * when a reduction applies. With percRedBC at zero or below, the unrounded base is returned.
     * Example: base 200.00 with 10 percent gives 200 - 20 = 180.00.
     */
    protected double getBC(CbsIbsParams.ParamsBuilder params, double percRedBC) {
        Double bc = getBC(params);

        if (percRedBC > 0) {
            double valorDif = bc - ((bc * percRedBC) / 100);
            bc = arrredondarNumero(valorDif, 2, params.modoArredondamento());
        }
        return bc;
    }

    /**
     * Starts from the product value and walks each component in turn, with null amounts counting
     * as zero; the result is not rounded here.
     */
    protected double getBC(CbsIbsParams.ParamsBuilder params) {
        double bc = zeroIsNull(params.vrProdServ());

        // SOMA adds the amount, SUBTRAI removes it, and a flag matching neither leaves the base as
        // is. Example: product 100.00, discount 10.00 with SUBTRAI and freight 5.00 with SOMA give
        // 95.00.
        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirDescontoBC())) {
            bc = bc + zeroIsNull(params.valorDesconto());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirDescontoBC())) {
            bc = bc - zeroIsNull(params.valorDesconto());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirDespAcessBC())) {
            bc = bc + zeroIsNull(params.valorDespAcess());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirDespAcessBC())) {
            bc = bc - zeroIsNull(params.valorDespAcess());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirFreteBC())) {
            bc = bc + zeroIsNull(params.valorFrete());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirFreteBC())) {
            bc = bc - zeroIsNull(params.valorFrete());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirSeguroBC())) {
            bc = bc + zeroIsNull(params.valorSeguro());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirSeguroBC())) {
            bc = bc - zeroIsNull(params.valorSeguro());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirCofinsBC())) {
            bc = bc + zeroIsNull(params.valorCofins());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirCofinsBC())) {
            bc = bc - zeroIsNull(params.valorCofins());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirPisBC())) {
            bc = bc + zeroIsNull(params.valorPis());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirPisBC())) {
            bc = bc - zeroIsNull(params.valorPis());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirIssBC())) {
            bc = bc + zeroIsNull(params.valorIss());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirIssBC())) {
            bc = bc - zeroIsNull(params.valorIss());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirIcmsBC())) {
            bc = bc + zeroIsNull(params.valorIcms());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirIcmsBC())) {
            bc = bc - zeroIsNull(params.valorIcms());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirIsBC())) {
            bc = bc + zeroIsNull(params.valorImpostoSeletivo());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirIsBC())) {
            bc = bc - zeroIsNull(params.valorImpostoSeletivo());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirIpiBC())) {
            bc = bc + zeroIsNull(params.valorIpi());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirIpiBC())) {
            bc = bc - zeroIsNull(params.valorIpi());
        }

        if (isEquals(EnumConstModCbsIbsIndValorBC.SOMA, params.incluirIiBC())) {
            bc = bc + zeroIsNull(params.valorII());
        } else if (isEquals(EnumConstModCbsIbsIndValorBC.SUBTRAI, params.incluirIiBC())) {
            bc = bc - zeroIsNull(params.valorII());
        }
        // These two amounts apply unconditionally, after all flagged components.
        bc += zeroIsNull(params.valorOutrosImpostosSoma());
        bc -= zeroIsNull(params.valorOutrosImpostosSubtrai());

        // A base driven negative by subtractions is clamped to zero, so no negative base reaches
        // the tax math.
        if (bc < 0) {
            bc = 0.0;
        }

        return bc;
    }

    /**
     * Applies the rate as a percentage and rounds to two places, defaulting to half-even rounding
     * when no mode is given. Example: base 1000.00 at rate 0.9 gives 9.00.
     */
    protected double calcImposto(double baseCalculo, Double aliquota, EnumConstTipoArredondamento tipoArredondamento) {
        if (tipoArredondamento == null) {
            tipoArredondamento = EnumConstTipoArredondamento.ROUND_HALF_EVEN;
        }
        return arrredondarNumero(baseCalculo * (aliquota / 100.0), 2, tipoArredondamento);
    }

    /**
     * Returns the deferred share of a value. A percentage of zero or less gives 0.0 without
     * rounding; otherwise the mode must be non-null. Example: 200.00 deferred at 40 gives 80.00.
     */
    protected double calcDiferimento(double valor, double percDiferimento, EnumConstTipoArredondamento tipoArredondamento) {
        if (percDiferimento <= 0) {
            return 0.0;
        }
        double valorDif = (valor * percDiferimento) / 100.0;
        return arrredondarNumero(valorDif, 2, tipoArredondamento);
    }

    /**
     * Returns the rate left after the reduction, rounded to two places. For example, 20 reduced by
     * 60 gives 8.00. With no reduction the result is the rate itself.
     */
    protected double calcAliquotaEfetiva(Double aliquota, double percRedAliquota, EnumConstTipoArredondamento tipoArredondamento) {
        if (percRedAliquota <= 0) {
            return aliquota;
        }
        double valorDif = aliquota * (((100.0 - percRedAliquota)) / 100);
        return arrredondarNumero(valorDif, 2, tipoArredondamento);
    }

    /**
     * Passes the mode's value to ToolFormatter, so callers here must supply a non-null mode,
     * unlike calcImposto, which fills in a default.
     */
    protected double arrredondarNumero(double d, int casasDec, EnumConstTipoArredondamento tipoArredondamento) {
        return ToolFormatter.arrredondarNumero(d,
                casasDec,
                tipoArredondamento.value);
    }

    /**
     * Comparison is delegated to ToolMethods; getBC passes the expected constant first and the
     * flag second.
     */
    protected Boolean isEquals(final Object ob1, final Object ob2) {
        return ToolMethods.isEquals(ob1, ob2);
    }

    public Double zeroIsNull(final Double valor) {
        if (valor == null) {
            return 0.0;
        }
        return valor;
    }

    protected Boolean isNull(final Object ob1) {
        return ToolMethods.isNull(ob1);
    }

    /**
     * A null flag counts as no; otherwise the flag's short code, 0 or 1, is judged by
     * ToolMethods.isAffirmative.
     */
    protected Boolean isAffirmative(EnumConstSimNaoImp value) {
        if (value == null) {
            return false;
        }
        return ToolMethods.isAffirmative(value.getValue());
    }

}
