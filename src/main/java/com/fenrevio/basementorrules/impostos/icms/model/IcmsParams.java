/*
 * Holds, as one mutable value object, the inputs a calculation reads: item amounts, enum switches,
 * origin and destination states, and two nested groups of settings, the second carrying per-state
 * rate lists. Lombok generates getters, setters, toString, equals/hashCode and one constructor
 * taking every field in declaration order. No no-argument constructor is declared, so an instance
 * is built in a single call and then adjusted through setters.
 */
package com.fenrevio.basementorrules.impostos.icms.model;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.cfop.EnumConstCfop;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstContrEstadoIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaFCP;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoCalcIcmsST;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoCalculoDiferencaAliquota;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoIcmsDispensado;
import com.fenrevio.basementor.constants.enums.modalidadeicmsst.EnumConstModIcmsST;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementor.constants.enums.regimetributario.EnumConstRegimeTributario;
import com.fenrevio.basementor.constants.enums.uf.EnumConstUF;
import com.fenrevio.basementorrules.impostos.ipi.model.IPICalculado;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsCalculado;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code cover every field, nested holders and lists included, so changing any
 * value after storing an instance in a hashed collection changes its hash.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class IcmsParams {

    private EnumConstNFeIncidenciaIcms incidenciaIcms;
    private IPICalculado ipiCalculado;
    private PisCofinsCalculado pisCofinsCalculado;
    /**
     * These five Doubles sit in a row, so the generated constructor takes five same-typed
     * arguments in this order; swapping two of these lines still compiles but silently passes,
     * say, the valorFrete argument into valorSeguro at every call site.
     */
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcessorias;
    private Double valorDesconto;
    private Double valorProdServ;
    private EnumConstCfop tipoCfop;
    private EnumConstTipoArredondamento tipoArredondamento;
    private EnumConstNFeVersao versaoNFe;
    /**
     * The same ordering hazard holds for these four consecutive Double rates.
     */
    private Double aliqPisSuf;
    private Double aliqCofinsSuf;
    private Double aliqIcmsSuf;
    private Double aliqIpiSuf;
    private Double quantidadeTotal;
    private EnumConstantsMentorSimNao consumidorFinal;
    private EnumConstantsMentorSimNao embutirIpiBCIcms;
    private EnumConstantsMentorSimNao embutirIcmsSTBCIcms;
    private EnumConstContrEstadoIcms contribuinteEstado;
    private EnumConstantsMentorEntSaida entradaSaida;
    private EnumConstantsMentorSimNao calculaDifAliquotaEntrada;
    private String codNCM;
    private String nomeProduto;
    private Long idProduto;
    private EnumConstRegimeTributario regimeTributario;
    private EnumConstUF ufOrigem;
    private EnumConstUF ufDestino;
    /**
     * The constructor accepts null for either nested holder, and the generated equals treats two
     * null holders as equal.
     */
    private ParamsCalcST paramsCalcST;
    private ParamsCalcIcms paramsCalcIcms;
    private Date dataEmissao;

    /**
     * Its generated constructor takes eight enum values first, then five Doubles, in declaration
     * order.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class ParamsCalcST {
        private EnumConstModIcmsST modCalcIcmsST;
        private EnumConstTipoCalcIcmsST tipoTributacaoIcmsST;
        private EnumConstantsMentorSimNao incluirDescontoST;
        private EnumConstantsMentorSimNao incluirFreteST;
        private EnumConstantsMentorSimNao incluirSeguroST;
        private EnumConstantsMentorSimNao incluirDespAcessST;
        private EnumConstantsMentorSimNao incluirIPIST;
        private EnumConstantsMentorSimNao calcCreditoPresumidoST;
        private Double indiceAlteracaoST;
        private Double aliquotaIcmsST;
        private Double descontoPadraoST;
        private Double percRedBCIcmsSTModelo;
        private Double valorTabIcmsProdST;
    }

    /**
     * Its generated constructor takes ten enum values, then seven Doubles, then the two lists, in
     * declaration order.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class ParamsCalcIcms {
        private EnumConstTipoAliquotaIcms tipoAliquotaIcms;
        private EnumConstTipoIcmsDispensado tipoIcmsDispensado;
        private EnumConstTipoAliquotaFCP tipoAliquotaFCP;
        private EnumConstTipoCalculoDiferencaAliquota tipoCalcDifAliquota;
        private EnumConstantsMentorSimNao incluirDesconto;
        private EnumConstantsMentorSimNao incluirFrete;
        private EnumConstantsMentorSimNao incluirSeguro;
        private EnumConstantsMentorSimNao incluirDespAcess;
        private EnumConstantsMentorSimNao recuperaTributos;
        private EnumConstantsMentorSimNao calcularIcmsSimples;
        private Double aliquotaIcmsInformada;
        private Double percRedBCIcms;
        private Double indiceCalcImportacao;
        private Double aliquotaIcmsProduto;
        private Double aliquotaIcmsSimples;
        private Double aliquotaIcmsOrigemDestino;
        private Double aliquotaFCPUF;
        /**
         * Nothing here rejects null lists or duplicate entries for one state, and equals compares
         * the lists element by element in order, so the same entries in a different order are
         * unequal.
         */
        private List<AliquotasEstaduaisNcm> aliquotasUFNCM;
        private List<AliquotasEstaduaisProduto> aliquotasUFProduto;
    }

    /**
     * One state-and-rate pair; two entries with the same uf and aliquota compare equal.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class AliquotasEstaduaisProduto {
        private EnumConstUF uf;
        private Double aliquota;
    }

    /**
     * Keyed by state plus the ncm string, so the same state can appear once for each ncm.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class AliquotasEstaduaisNcm {
        private EnumConstUF uf;
        private String ncm;
        private Double aliquota;
    }

}
